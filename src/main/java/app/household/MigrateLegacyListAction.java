/*
 * Carries out a one-time move of a locally stored saved list into a profile's server watchlist. It
 * finds the signed-in account id and checks a done flag for that account in the repository prefs.
 * If the flag is unset, it parses the legacy JSON array from a separate preferences file and turns
 * each recognised movie or show into a set_watchlist entry. After sending every entry it sets the
 * flag and removes the legacy items; any failure leaves both untouched, so a later run retries.
 */
package app.household;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MigrateLegacyListAction
extends u4.i_2
implements A4.e {
    public final ProfileViewModel repository;
    public final HouseholdProfile profile;

    public MigrateLegacyListAction(ProfileViewModel profileViewModel, HouseholdProfile householdProfile, s4.d_2 continuation) {
        super(2, continuation);
        this.repository = profileViewModel;
        this.profile = householdProfile;
    }

    @Override
    public final s4.d_2 d(Object object, s4.d_2 continuation) {
        return new MigrateLegacyListAction(this.repository, this.profile, continuation);
    }

    @Override
    public final Object h(Object object, Object object2) {
        // Runs k on a fresh copy but ignores its value and returns o4.r_2.a, which is also what k
        // returns on each successful path.
        object = (MigrateLegacyListAction)this.d((K4.A_2)object, (s4.d_2)object2);
        object2 = o4.r_2.a;
        ((MigrateLegacyListAction)object).k(object2);
        return object2;
    }

    @Override
    public final Object k(Object object) {
        try {
            o4.m_2.j(object);
            // The session id is used when present; only when it is null does the code query the
            // auth user endpoint.
            String userId = this.repository.session.userId;
            lookup: {
                if (userId == null) {
                    ProfileViewModel repository = this.repository;
                    // The first JSON object of the GET result is taken as the user; a missing
                    // user, a null id, or an id for which J4.j_2.l0 is true all end in the
                    // IllegalStateException below.
                    JSONObject user = ProfileViewModel.executeRequest(repository, "/auth/v1/user", "GET", null, 12).optJSONObject(0);
                    if (user != null) {
                        userId = user.optString("id");
                        if (userId != null) {
                            if (J4.j_2.l0(userId)) {
                                userId = null;
                            }
                            if (userId != null) {
                                break lookup;
                            }
                        }
                    }
                    throw new IllegalStateException("Could not identify signed-in account");
                }
            }
            // The flag key is built per account, e.g. user u1 gets u1:legacy_list_migrated, so
            // each account id has its own flag.
            String key = userId.concat(":legacy_list_migrated");
            boolean migrated = this.repository.prefs.getBoolean(key, false);
            o4.r_2 unit = o4.r_2.a;
            // Once the flag is set, the method returns early, so later runs neither read nor
            // resend the legacy list.
            if (migrated) {
                return unit;
            }
            SharedPreferences sharedPreferences = this.repository.context.getSharedPreferences("talbefen_tv_my_list", 0);
            String items = sharedPreferences.getString("items", null);
            if (items != null && !J4.j_2.l0(items)) {
                // Malformed text throws JSONException here, which escapes through sneakyThrow
                // before the flag is written, so the next run tries again.
                JSONArray legacyItems = new JSONArray(items);
                JSONArray entries = new JSONArray();
                int length = legacyItems.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = legacyItems.optJSONObject(i);
                    if (item != null) {
                        String kind = item.optString("kind");
                        if (kind != null) {
                            // "tv" and "SHOW" map to "tv", "movie" and "MOVIE" to "movie"; other kinds are skipped
                            int hashCode = kind.hashCode();
                            String contentType = "tv";
                            // Each hash branch is confirmed with equals, so a different string
                            // with the same hash is skipped; contentType stays tv unless a movie
                            // branch sets it.
                            if (hashCode != 3714) {
                                if (hashCode != 2544381) {
                                    if (hashCode != 73549584 ? hashCode != 104087344 || !kind.equals("movie")
                                            : !kind.equals("MOVIE")) {
                                        continue;
                                    }
                                    contentType = "movie";
                                } else if (!kind.equals("SHOW")) {
                                    continue;
                                }
                            } else if (!kind.equals("tv")) {
                                continue;
                            }
                            // optInt gives 0 for a missing or non-numeric id, and ids of 0 or less
                            // are dropped; e.g. kind MOVIE with id 42 becomes a movie entry with
                            // content_id 42 and saved true.
                            int contentId = item.optInt("id");
                            if (contentId > 0) {
                                entries.put(new JSONObject().put("profile_id", this.profile.id).put("content_type", contentType)
                                        .put("content_id", contentId).put("saved", true));
                            }
                        }
                    }
                }
                // Entries are sent one mutation at a time; if one fails, the exception skips the
                // flag and the cleanup, so a rerun resends from the first entry.
                if (entries.length() > 0) {
                    int count = entries.length();
                    for (int i = 0; i < count; i++) {
                        ProfileViewModel repository = this.repository;
                        JSONObject entry = entries.getJSONObject(i);
                        B4.k_2.e(entry, "getJSONObject(...)");
                        ProfileViewModel.callUserMutation(repository, "set_watchlist", entry);
                    }
                }
                // The flag is written before the legacy items are removed; both writes use apply,
                // so they are committed asynchronously.
                this.repository.prefs.edit().putBoolean(key, true).apply();
                sharedPreferences.edit().remove("items").apply();
                return unit;
            }
            // When items is null or J4.j_2.l0 is true for it, there is nothing to move, yet the
            // flag is still set so later runs return early.
            this.repository.prefs.edit().putBoolean(key, true).apply();
            return unit;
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
