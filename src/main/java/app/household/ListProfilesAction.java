/*
 * Lists the household's profiles. It first runs the ensure_profile mutation with an empty JSON
 * body, then queries household_profiles for id, name, is_default, avatar_url and is_kids_profile,
 * ordered oldest first by created_at.
 */
package app.household;

import org.json.JSONObject;

public final class ListProfilesAction
extends u4.i_2
implements A4.e {
    public final ProfileViewModel repository;

    public ListProfilesAction(ProfileViewModel profileViewModel, s4.d_2 continuation) {
        super(2, continuation);
        this.repository = profileViewModel;
    }

    @Override
    public final s4.d_2 d(Object object, s4.d_2 continuation) {
        return new ListProfilesAction(this.repository, continuation);
    }

    @Override
    public final Object h(Object object, Object object2) {
        return ((ListProfilesAction)this.d((K4.A_2)object, (s4.d_2)object2)).k(o4.r_2.a);
    }

    @Override
    public final Object k(Object object) {
        o4.m_2.j(object);
        object = new JSONObject();
        ProfileViewModel profileViewModel = this.repository;
        // Runs before the list query, and its return value is dropped, so k yields only the query
        // result.
        ProfileViewModel.callUserMutation(profileViewModel, "ensure_profile", (JSONObject)object);
        return ProfileViewModel.executeRequest(profileViewModel, (String)"/rest/v1/household_profiles?select=id,name,is_default,avatar_url,is_kids_profile&order=created_at.asc", (String)null, (String)null, (int)14);
    }
}
