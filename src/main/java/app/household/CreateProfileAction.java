/*
 * Creates a household profile as a suspendable task. It builds a JSON body from the name, kids
 * flag and avatar URL, sends it as the create_profile mutation through
 * ProfileViewModel.callUserMutation, and returns the first element of the result. d makes a fresh
 * copy bound to a new continuation and h runs k on that copy; checked exceptions leave through
 * sneakyThrow.
 */
package app.household;

import org.json.JSONObject;

public final class CreateProfileAction
extends u4.i_2
implements A4.e {
    public final ProfileViewModel repository;
    public final boolean isKidsProfile;
    public final String name;
    public final String avatarUrl;

    public CreateProfileAction(ProfileViewModel profileViewModel, String string, String string2, s4.d_2 continuation, boolean bl) {
        super(2, continuation);
        this.name = string;
        this.isKidsProfile = bl;
        this.avatarUrl = string2;
        this.repository = profileViewModel;
    }

    @Override
    public final s4.d_2 d(Object object, s4.d_2 continuation) {
        Object object2 = this.avatarUrl;
        return new CreateProfileAction(this.repository, this.name, (String)object2, continuation, this.isKidsProfile);
    }

    @Override
    public final Object h(Object object, Object object2) {
        return ((CreateProfileAction)this.d((K4.A_2)object, (s4.d_2)object2)).k(o4.r_2.a);
    }

    @Override
    public final Object k(Object object) {
        try {
            o4.m_2.j(object);
            // A null avatarUrl leaves the avatar_url key out, because JSONObject.put with a null
            // value removes the key.
            object = new JSONObject().put("name", this.name).put("is_kids_profile", this.isKidsProfile).put("avatar_url", this.avatarUrl);
            B4.k_2.c(object);
            object = ProfileViewModel.callUserMutation(this.repository, "create_profile", (JSONObject)object).optJSONObject(0);
            // A missing or non-object first element fails with IllegalStateException instead of
            // returning null.
            if (object != null) {
                return object;
            }
            throw new IllegalStateException("Could not create profile");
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
