/*
 * Deletes one household profile by sending its id as the delete_profile mutation through
 * ProfileViewModel.callUserMutation and returning the mutation result unchanged. As with the other
 * profile tasks, d copies the task for a new continuation and h runs k on that copy.
 */
package app.household;

import org.json.JSONObject;

public final class DeleteProfileAction
extends u4.i_2
implements A4.e {
    public final ProfileViewModel repository;
    public final HouseholdProfile profile;

    public DeleteProfileAction(ProfileViewModel profileViewModel, HouseholdProfile householdProfile, s4.d_2 continuation) {
        super(2, continuation);
        this.repository = profileViewModel;
        this.profile = householdProfile;
    }

    @Override
    public final s4.d_2 d(Object object, s4.d_2 continuation) {
        return new DeleteProfileAction(this.repository, this.profile, continuation);
    }

    @Override
    public final Object h(Object object, Object object2) {
        return ((DeleteProfileAction)this.d((K4.A_2)object, (s4.d_2)object2)).k(o4.r_2.a);
    }

    @Override
    public final Object k(Object object) {
        try {
            o4.m_2.j(object);
            object = new JSONObject().put("profile_id", this.profile.id);
            B4.k_2.e(object, "put(...)");
            // The result is not checked, so whatever the mutation returns, including an empty
            // result, goes straight back to the caller.
            return ProfileViewModel.callUserMutation(this.repository, "delete_profile", (JSONObject)object);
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
