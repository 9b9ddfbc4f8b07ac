/*
 * Loads one profile's watchlist entries by building a REST query path from the profile id and
 * running it through ProfileViewModel.executeRequest. d and h follow the same copy-then-run
 * pattern as the other profile tasks.
 */
package app.household;

public final class FetchWatchlistAction
extends u4.i_2
implements A4.e {
    public final ProfileViewModel repository;
    public final HouseholdProfile profile;

    public FetchWatchlistAction(ProfileViewModel profileViewModel, HouseholdProfile householdProfile, s4.d_2 continuation) {
        super(2, continuation);
        this.repository = profileViewModel;
        this.profile = householdProfile;
    }

    @Override
    public final s4.d_2 d(Object object, s4.d_2 continuation) {
        return new FetchWatchlistAction(this.repository, this.profile, continuation);
    }

    @Override
    public final Object h(Object object, Object object2) {
        return ((FetchWatchlistAction)this.d((K4.A_2)object, (s4.d_2)object2)).k(o4.r_2.a);
    }

    @Override
    public final Object k(Object object) {
        o4.m_2.j(object);
        // The query selects content_type and content_id, filters with profile_id=eq. on this
        // profile's id, and orders by created_at descending, newest first.
        String path = A1.h_2.k("/rest/v1/watchlists?select=content_type,content_id&profile_id=eq.", this.profile.id, "&order=created_at.desc");
        return ProfileViewModel.executeRequest(this.repository, path, null, null, 14);
    }
}
