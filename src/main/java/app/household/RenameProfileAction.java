/*
 * Renames a household profile by sending its id and the new name as the rename_profile mutation
 * through ProfileViewModel.callUserMutation and returning the result. d rebuilds the task with the
 * same profile, repository and name for a new continuation, and h runs k on that copy, with
 * checked exceptions rethrown unchecked.
 */
package app.household;

import org.json.JSONObject;

public final class RenameProfileAction
extends u4.i_2
implements A4.e {
    public final HouseholdProfile profile;
    public final ProfileViewModel repository;
    public final String name;

    public RenameProfileAction(HouseholdProfile householdProfile, ProfileViewModel profileViewModel, String string, s4.d_2 continuation) {
        super(2, continuation);
        this.profile = householdProfile;
        this.repository = profileViewModel;
        this.name = string;
    }

    @Override
    public final s4.d_2 d(Object object, s4.d_2 continuation) {
        Object object2 = this.profile;
        object = this.name;
        return new RenameProfileAction((HouseholdProfile)object2, this.repository, (String)object, continuation);
    }

    @Override
    public final Object h(Object object, Object object2) {
        return ((RenameProfileAction)this.d((K4.A_2)object, (s4.d_2)object2)).k(o4.r_2.a);
    }

    @Override
    public final Object k(Object object) {
        try {
            o4.m_2.j(object);
            // The local HouseholdProfile keeps its old name, since its fields are final; only the
            // server-side record is changed by this call.
            object = new JSONObject().put("profile_id", this.profile.id).put("name", this.name);
            B4.k_2.e(object, "put(...)");
            return ProfileViewModel.callUserMutation(this.repository, "rename_profile", (JSONObject)object);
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
