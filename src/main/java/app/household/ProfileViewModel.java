/*
 * Keeps a household's profile list, the active profile, a list of CatalogItem and an error message
 * for one signed-in user, each in an N_2 holder that a matching y_2 field wraps. The constructor
 * settles which session to use and fills the list and active profile from a JSON cache in shared
 * preferences, keyed by user. It then launches ProfileListLoader. Backend calls go through
 * executeRequest, which sends through AuthClient, adopts any session found in SessionStore
 * afterwards and returns a JSONArray; callUserMutation builds on it. The public profile methods
 * start tasks through K4.D_2.u, and selectProfile also stores the chosen id under the user's key
 * before calling syncActiveProfile.
 */
package app.household;

import N4.D_2;
import N4.N_2;
import N4.y_2;

import B4.Intrinsics;

import app.catalog.CatalogSource;
import app.model.AuthSession;
import app.model.CatalogItem;
import app.notification.AuthUtils;
import app.remote.AuthClient;
import app.store.SessionStore;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.T_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileViewModel extends T_2 {
    public final Context context;
    public final CatalogSource catalog;
    public final SharedPreferences prefs;
    public final AuthClient apiClient;
    public final SessionStore sessionStore;
    /**
     * Replaced in executeRequest after each request, and read for userId by the preference keys
     * and requests; volatile makes each replacement visible to other threads.
     */
    public volatile AuthSession session;
    /**
     * Receives every session that executeRequest picks up from SessionStore.
     */
    public final A4.c_2 onSessionUpdated;
    public final N_2<List<HouseholdProfile>> profilesState;
    public final y_2 profiles;
    public final N_2<HouseholdProfile> activeProfileState;
    public final y_2 activeProfile;
    public final N_2<List<CatalogItem>> profilesSource;
    public final y_2 profilesSourceLive;
    public final N_2<String> errorState;
    public final y_2 error;
    public ProfileViewModel(Context context, AuthSession session, CatalogSource catalogSource, A4.c_2 onSessionUpdated, A4.a onSessionExpired) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(catalogSource, "catalog");
        Intrinsics.checkNotNullParameter(onSessionUpdated, "onSessionUpdated");
        Intrinsics.checkNotNullParameter(onSessionExpired, "onSessionExpired");
        this.catalog = catalogSource;
        this.onSessionUpdated = onSessionUpdated;
        // Only the application context is kept, so the view model does not hold the caller's
        // context.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        // Mode 0 is private mode; the cache and the selected id share this one file, told apart by
        // key suffixes.
        this.prefs = applicationContext.getSharedPreferences("talbefen_tv_active_profile", 0);
        this.sessionStore = new SessionStore(applicationContext);
        // A stored session only replaces the given one when it belongs to the same user.
        AuthSession liveSession = SessionStore.getSession();
        if (liveSession != null) {
            AuthSession authSession = Intrinsics.areEqual(liveSession.userId, session.userId) ? liveSession : null;
            session = authSession == null ? session : authSession;
        }
        this.session = session;
        this.apiClient = new AuthClient(applicationContext);
        // The trimmed base URL is not used here.
        J4.j_2.D0("https://backend.example", '/');
        List emptyList = p4.s.j;
        // Each y_2 field below wraps the N_2 holder created just before it; the N_2 fields are the
        // ones written to, starting from an empty list or null.
        N_2 profilesFlow = D_2.b(emptyList);
        this.profilesState = profilesFlow;
        this.profiles = new y_2(profilesFlow);
        N_2 activeProfileFlow = D_2.b(null);
        this.activeProfileState = activeProfileFlow;
        this.activeProfile = new y_2(activeProfileFlow);
        N_2 profilesSourceFlow = D_2.b(emptyList);
        this.profilesSource = profilesSourceFlow;
        this.profilesSourceLive = new y_2(profilesSourceFlow);
        N_2 errorFlow = D_2.b(null);
        this.errorState = errorFlow;
        this.error = new y_2(errorFlow);
        // Preference keys are the userId, or "anonymous" when it is null, plus a suffix: user "u1"
        // reads "u1:cached_profiles" and "u1:profile_id".
        String userKey = this.session.userId;
        if (userKey == null) {
            userKey = "anonymous";
        }
        String string = this.prefs.getString(userKey.concat(":cached_profiles"), null);
        List cachedProfiles = emptyList;
        if (string != null && !J4.j_2.l0(string)) {
            try {
                JSONArray array = new JSONArray(string);
                ArrayList parsed = new ArrayList<>();
                int count = array.length();
                // Array entries that are not objects are skipped; optString yields an empty string
                // for a missing id or name, so such objects still become profiles.
                for (int index = 0; index < count; index++) {
                    JSONObject object = array.optJSONObject(index);
                    if (object == null) {
                        continue;
                    }
                    String id = object.optString("id");
                    Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                    String name = object.optString("name");
                    Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                    boolean isDefault = object.optBoolean("is_default");
                    String avatar = object.optString("avatar_url");
                    Intrinsics.checkNotNull(avatar);
                    // An avatar stored as the text "null" becomes a null URL.
                    String avatarUrl = !J4.j_2.l0(avatar) && !avatar.equals("null") ? avatar : null;
                    boolean isKidsProfile = object.optBoolean("is_kids_profile");
                    parsed.add(new HouseholdProfile(id, name, isDefault, avatarUrl, isKidsProfile));
                }
                // The list is assigned only after the loop finishes, so a failure part way through
                // discards the profiles parsed so far.
                cachedProfiles = parsed;
            } catch (Throwable e) {
                // An unreadable cache leaves the profile list empty.
            }
        }
        if (!cachedProfiles.isEmpty()) {
            // Cached data is published only when at least one profile was read; otherwise the list
            // stays empty and no profile is made active.
            this.profilesState.j(null, cachedProfiles);
            String string2 = this.prefs.getString(userKey.concat(":profile_id"), null);
            // Prefer the saved profile, then the default one, then the first.
            Object obj;
            Iterator it = cachedProfiles.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // string2 is null when no id was saved; equals then fails for every profile and
                // the search for a default runs.
                if (((HouseholdProfile) obj).id.equals(string2)) {
                    break;
                }
            }
            HouseholdProfile householdProfile = (HouseholdProfile) obj;
            if (householdProfile == null) {
                Object obj2;
                Iterator it2 = cachedProfiles.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it2.next();
                    if (((HouseholdProfile) obj2).isDefault) {
                        break;
                    }
                }
                householdProfile = (HouseholdProfile) obj2;
                if (householdProfile == null) {
                    householdProfile = (HouseholdProfile) p4.k_2.G(cachedProfiles);
                }
            }
            if (householdProfile != null) {
                this.activeProfileState.j(null, householdProfile);
            }
        }
        // The loader is launched last, after the cached list and active profile are already in
        // place.
        K4.D_2.u(androidx.lifecycle.N_2.k(this), null, null, new ProfileListLoader(this, null), 3);
    }

    /**
     * Mask 8 sets neither bit 2 nor bit 4, so this is a POST whose body is {"p_action": action,
     * "p_input": input}.
     */
    public static final JSONArray callUserMutation(ProfileViewModel profileViewModel, String action, JSONObject input) {
        try {
            profileViewModel.getClass();
            return executeRequest(profileViewModel, "/rest/v1/rpc/user_mutation", "POST", new JSONObject().put("p_action", action).put("p_input", input).toString(), 8);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Unlike the cache reader in the constructor, getString throws JSONException when id or name
     * is missing, so one bad object fails the parse instead of yielding a profile with empty
     * fields.
     */
    public static final HouseholdProfile parseProfile(ProfileViewModel profileViewModel, JSONObject jSONObject) throws JSONException {
        String string = jSONObject.getString("id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = jSONObject.getString("name");
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        boolean isDefault = jSONObject.optBoolean("is_default");
        String avatar = jSONObject.optString("avatar_url");
        Intrinsics.checkNotNull(avatar);
        return new HouseholdProfile(string, string2, isDefault, (J4.j_2.l0(avatar) || avatar.equals("null")) ? null : avatar, jSONObject.optBoolean("is_kids_profile"));
    }

    /**
     * Writes under the current session's userId key, the same key the constructor reads, replacing
     * any earlier cache; apply saves in the background.
     */
    public static final void saveCachedProfiles(ProfileViewModel profileViewModel, List arrayList) throws JSONException {
        profileViewModel.getClass();
        JSONArray array = new JSONArray();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            HouseholdProfile householdProfile = (HouseholdProfile) it.next();
            JSONObject object = new JSONObject();
            object.put("id", householdProfile.id);
            object.put("name", householdProfile.name);
            object.put("is_default", householdProfile.isDefault);
            String avatarUrl = householdProfile.avatarUrl;
            if (avatarUrl == null) {
                // A missing avatar is written as an empty string, so every cached object carries
                // all five keys.
                avatarUrl = "";
            }
            object.put("avatar_url", avatarUrl);
            object.put("is_kids_profile", householdProfile.isKidsProfile);
            array.put(object);
        }
        SharedPreferences.Editor editor = profileViewModel.prefs.edit();
        String userId = profileViewModel.session.userId;
        if (userId == null) {
            userId = "anonymous";
        }
        editor.putString(userId.concat(":cached_profiles"), array.toString()).apply();
    }

    // Bit 2 of defaultsMask selects GET, bit 4 drops the body.
    public static JSONArray executeRequest(ProfileViewModel profileViewModel, String path, String method, String body, int defaultsMask) {
        try {
            // With mask 6 both bits apply, and the request becomes a GET with no body whatever
            // method and body were passed.
            if ((defaultsMask & 2) != 0) {
                method = "GET";
            }
            if ((defaultsMask & 4) != 0) {
                body = null;
            }
            o4.i_2 response = profileViewModel.apiClient.request(path, method, body, null, profileViewModel.session.userId);
            // The response pair gives the status code in j and the body text in k.
            int statusCode = ((Number) response.j).intValue();
            String responseBody = (String) response.k;
            Object obj = AuthClient.lock;
            // The status goes to AuthUtils.throwOnHttpError before any session or body handling.
            AuthUtils.throwOnHttpError(statusCode);
            // Any session now in SessionStore replaces the held one and goes to onSessionUpdated,
            // so later requests use its userId.
            AuthSession liveSession = SessionStore.getSession();
            if (liveSession != null) {
                profileViewModel.session = liveSession;
                profileViewModel.onSessionUpdated.b(liveSession);
            }
            // A single object in the response is wrapped into an array.
            JSONArray result;
            // Cases are checked in order: the first yields an empty array, the second parses the
            // body as an array, and anything else must parse as one JSONObject or a JSONException
            // leaves through sneakyThrow.
            if (J4.j_2.l0(responseBody)) {
                result = new JSONArray();
            } else if (J4.q_2.W(J4.j_2.E0(responseBody).toString(), "[", false)) {
                result = new JSONArray(responseBody);
            } else {
                JSONArray wrapped = new JSONArray().put(new JSONObject(responseBody));
                Intrinsics.checkNotNullExpressionValue(wrapped, "put(...)");
                result = wrapped;
            }
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions leave unwrapped, so callers see the original exception type.
            throw sneakyThrow(throwable);
        }
    }

    public final void createProfile(String name, String avatarUrl, boolean isKidsProfile) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        String string = J4.j_2.C0(name).toString();
        // A name whose processed form is 41 characters long is rejected with this message and no
        // task starts.
        if (J4.j_2.l0(string) || string.length() > 40) {
            this.errorState.j(null, "Profile name must be 1 to 40 characters.");
        } else {
            K4.D_2.u(androidx.lifecycle.N_2.k(this), null, null, new CreateProfileTask(this, string, avatarUrl, null, isKidsProfile), 3);
        }
    }

    /**
     * Removes the profile on the backend, then from the list and its cache (ProfileDeleter).
     */
    public final void deleteProfile(HouseholdProfile householdProfile) {
        Intrinsics.checkNotNullParameter(householdProfile, "profile");
        K4.D_2.u(androidx.lifecycle.N_2.k(this), null, null, new ProfileDeleter(this, householdProfile, null), 3);
    }

    public final void syncActiveProfile() {
        HouseholdProfile householdProfile = (HouseholdProfile) this.activeProfileState.getValue();
        // Without an active profile there is nothing to sync and no task starts.
        if (householdProfile == null) {
            return;
        }
        K4.D_2.u(androidx.lifecycle.N_2.k(this), null, null, new SyncActiveProfileTask(this, householdProfile, null), 3);
    }

    public final void selectProfile(HouseholdProfile householdProfile) {
        Intrinsics.checkNotNullParameter(householdProfile, "profile");
        Iterable currentProfiles = (Iterable) this.profilesState.getValue();
        boolean found = false;
        // The instanceof check only skips iteration for an empty Collection; with an empty list no
        // profile can be selected and nothing is stored.
        if (!(currentProfiles instanceof Collection) || !((Collection) currentProfiles).isEmpty()) {
            Iterator it = currentProfiles.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // Profiles are matched by id, so the argument becomes active even when it is a
                // different object from the list entry.
                if (((HouseholdProfile) it.next()).id.equals(householdProfile.id)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                this.activeProfileState.j(null, householdProfile);
                String userId = this.session.userId;
                // The id is saved under the key the constructor reads on the next start, before
                // syncActiveProfile runs.
                this.prefs.edit().putString((userId == null ? "anonymous" : userId).concat(":profile_id"), householdProfile.id).apply();
                syncActiveProfile();
            }
        }
    }

    public final void updateActiveProfile(CatalogItem catalogItem) {
        HouseholdProfile householdProfile = (HouseholdProfile) this.activeProfileState.getValue();
        // No task starts when no profile is active.
        if (householdProfile == null) {
            return;
        }
        K4.D_2.u(androidx.lifecycle.N_2.k(this), null, null, new MyListTitleUpdater(householdProfile, this, catalogItem, null), 3);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so the original throwable escapes as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
