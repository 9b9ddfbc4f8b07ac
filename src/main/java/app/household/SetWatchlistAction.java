/*
 * Writes one watchlist entry for a profile through the set_watchlist mutation. The catalog item's
 * kind picks the content type, and the profile id, the item id and a saved flag make up the rest
 * of the body. d copies the task for a new continuation, keeping the constructor's argument order,
 * and h runs k on that copy and returns the mutation result.
 */
package app.household;

import app.model.CatalogItem;
import app.model.MediaKind;

import org.json.JSONObject;

public final class SetWatchlistAction
extends u4.i_2
implements A4.e {
    public final HouseholdProfile profile;
    public final CatalogItem content;
    public final ProfileViewModel repository;
    public final boolean saved;

    public SetWatchlistAction(CatalogItem catalogItem, ProfileViewModel profileViewModel, HouseholdProfile householdProfile, boolean bl, s4.d_2 continuation) {
        super(2, continuation);
        this.content = catalogItem;
        this.repository = profileViewModel;
        this.profile = householdProfile;
        this.saved = bl;
    }

    @Override
    public final s4.d_2 d(Object object, s4.d_2 continuation) {
        object = this.profile;
        boolean bl = this.saved;
        return new SetWatchlistAction(this.content, this.repository, (HouseholdProfile)object, bl, continuation);
    }

    @Override
    public final Object h(Object object, Object object2) {
        return ((SetWatchlistAction)this.d((K4.A_2)object, (s4.d_2)object2)).k(o4.r_2.a);
    }

    @Override
    public final Object k(Object object) {
        try {
            o4.m_2.j(object);
            object = this.content;
            // Only MediaKind.MOVIE maps to movie; every other kind is sent as tv.
            object = ((CatalogItem)object).kind == MediaKind.MOVIE ? "movie" : "tv";
            // The saved value sent is the opposite of the field: a task built with saved true
            // sends false, and one built with false sends true.
            object = new JSONObject().put("profile_id", this.profile.id).put("content_type", object).put("content_id", this.content.id).put("saved", this.saved ^ true);
            B4.k_2.e(object, "put(...)");
            return ProfileViewModel.callUserMutation(this.repository, "set_watchlist", (JSONObject)object);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
