/*
 * Drives ProfileViewModel under Robolectric against the hosts that HostServer serves. Each test
 * signs up a fresh account through signUp and builds a view model over that saved session with
 * viewModel. Because the view model's jobs post results to the main looper, await drives that
 * looper until the expected state appears. The tests cover loading and caching profiles, name
 * checks with rename and delete, My List toggling under the kids rating rule, the parent password
 * gate, and moving the old device list into the account.
 */
package app.household;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.model.AuthSession;
import app.model.CatalogItem;
import app.model.MediaKind;
import app.notification.AuthUtils;
import app.store.SessionStore;
import app.account.screens.ProfileNameFunctionReference;
import B.SingleArgFunctionReference;
import app.remote.ShowRemoteSource;

import hosts.HostServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Household profiles and My List through the program's own ProfileViewModel and its tasks, against the
 * backend and TMDB stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * The server runs once for the whole class. The base URL and key are set globally in
     * AuthUtils, so every view model's backend calls reach it.
     */
    @BeforeClass
    public static void start() throws Exception {
        HostServer.start();
        AuthUtils.setBaseUrl("https://backend.example");
        AuthUtils.setPublishableKey("test-key");
    }

    @AfterClass
    public static void stop() {
        HostServer.stop();
    }

    /**
     * Posts action "signup" and parses the reply body into a session. Each test uses its own
     * email, and the password "secret-1" is the one the parent-gate test later accepts.
     */
    private static AuthSession signUp(String email) throws Exception {
        String body = new JSONObject().put("email", email).put("password", "secret-1").put("action", "signup").toString();
        Request request = new Request.Builder().url("https://api.example/api/auth")
                .post(RequestBody.create(body, MediaType.get("application/json; charset=utf-8"))).build();
        try (Response response = app.remote.AuthClient.httpClient.newCall(request).execute()) {
            return AuthUtils.parseSession(new JSONObject(response.body().string()), null);
        }
    }

    /**
     * The session is saved to the store before the view model is built, matching a signed-in
     * start. Both callbacks return null, so session updates and expiry have no effect in these
     * tests.
     */
    private static ProfileViewModel viewModel(AuthSession session) {
        Context context = RuntimeEnvironment.getApplication();
        // Signed in: the session is in the store, as the sign-in job leaves it.
        new SessionStore(context).saveSession(session);
        A4.c_2 onSessionUpdated = new A4.c_2() {
            @Override
            public Object b(Object updated) {
                return null;
            }
        };
        A4.a onSessionExpired = new A4.a() {
            @Override
            public Object a() {
                return null;
            }
        };
        return new ProfileViewModel(context, session, new ShowRemoteSource(), onSessionUpdated, onSessionExpired);
    }

    /** Runs the main looper until the condition holds (the view model's jobs post back to it). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The loop makes at most 300 passes with a 20 ms sleep each, about 6000 ms plus looper
        // work. After that the final assert fails with "timed out".
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(ProfileViewModel vm) {
        List<String> names = new ArrayList<>();
        // Kids profiles get " (kids)" appended, for example "Kids (kids)". One list of strings
        // then checks both the names and the kids flag.
        for (HouseholdProfile profile : (List<HouseholdProfile>) vm.profilesState.getValue()) {
            names.add(profile.name + (profile.isKidsProfile ? " (kids)" : ""));
        }
        return names;
    }

    /**
     * Builds a MOVIE item rated 7.0 from "2020" with the given certification and genre numbers;
     * the other fields are empty or null.
     */
    private static CatalogItem movie(int id, String title, String certification, Integer... genres) {
        return new CatalogItem(id, MediaKind.MOVIE, title, "", null, null, 7.0, "2020", Arrays.asList(genres),
                certification, false, false, null, null);
    }

    @Test
    public void profilesLoadFromBackendThenShowAtOnceFromTheCache() throws Exception {
        AuthSession session = signUp("erin@mail.example");
        ProfileViewModel first = viewModel(session);
        await(() -> first.activeProfileState.getValue() != null);
        assertEquals(List.of("erin"), names(first));
        assertEquals("erin", first.activeProfileState.getValue().name);

        // This is asserted without await, so the list and active profile must already be there
        // when the view model is built, right after the first one loaded them.
        ProfileViewModel again = viewModel(session);
        assertEquals("cached list before any load", List.of("erin"), names(again));
        assertEquals("erin", again.activeProfileState.getValue().name);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void createRenameAndDeleteProfiles() throws Exception {
        AuthSession session = signUp("finn@mail.example");
        ProfileViewModel vm = viewModel(session);
        await(() -> vm.activeProfileState.getValue() != null);
        // A blank name sets the error text. The 41-character name is checked only by the unchanged
        // list ["finn"].
        vm.createProfile("   ", "", false);
        assertEquals("Profile name must be 1 to 40 characters.", vm.errorState.getValue());
        vm.createProfile("x".repeat(41), "", false);
        assertEquals(List.of("finn"), names(vm));

        // Surrounding spaces are dropped, so " Kids " is listed as "Kids (kids)".
        vm.createProfile(" Kids ", "", true);
        await(() -> names(vm).size() == 2);
        assertEquals(List.of("finn", "Kids (kids)"), names(vm));

        // Rename and delete as the account settings screen wires them (AccountSettingsContent).
        HouseholdProfile kids = ((List<HouseholdProfile>) vm.profilesState.getValue()).get(1);
        // renameProfile is called through the same function reference the settings screen builds.
        // The spaces around "Little ones" are trimmed as well.
        new ProfileNameFunctionReference(2, vm, ProfileViewModel.class, "renameProfile", "", 0, 0).invoke(kids, "  Little ones ");
        await(() -> names(vm).contains("Little ones (kids)"));
        new SingleArgFunctionReference(1, vm, ProfileViewModel.class, "deleteProfile", "", 0, 2).invoke(kids);
        await(() -> names(vm).size() == 1);
        // A new view model over the same session shows the deletion was kept, not just dropped
        // from memory.
        assertEquals(List.of("finn"), names(viewModel(session)));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void myListAddsAndRemovesWithTheKidsRatingCheck() throws Exception {
        ProfileViewModel vm = viewModel(signUp("gia@mail.example"));
        await(() -> vm.activeProfileState.getValue() != null);
        CatalogItem rated = movie(9002, "Harbor of Glass", "R", 18, 53);
        vm.updateActiveProfile(rated);
        await(() -> ((List<CatalogItem>) vm.profilesSource.getValue()).size() == 1);
        assertEquals(9002, ((List<CatalogItem>) vm.profilesSource.getValue()).get(0).id);
        // Calling updateActiveProfile again with a title already in the list removes it, so the
        // call toggles membership.
        vm.updateActiveProfile(rated);
        await(() -> ((List<CatalogItem>) vm.profilesSource.getValue()).isEmpty());

        vm.createProfile("Kids", "", true);
        await(() -> names(vm).size() == 2);
        // With the kids profile active, the "R" title is refused with an error. The error is then
        // reset to null by hand, so assertNull below shows that adding the "G" title raised none.
        vm.selectProfile(((List<HouseholdProfile>) vm.profilesState.getValue()).get(1));
        vm.updateActiveProfile(rated);
        await(() -> vm.errorState.getValue() != null);
        assertEquals("This title is not available for this profile.", vm.errorState.getValue());
        vm.errorState.setValue(null);
        vm.updateActiveProfile(movie(9003, "Paper Rockets", "G", 16, 35, 10751));
        await(() -> ((List<CatalogItem>) vm.profilesSource.getValue()).size() == 1);
        assertNull(vm.errorState.getValue());
    }

    @Test
    public void parentGateTakesOnlyTheAccountPassword() throws Exception {
        AuthSession session = signUp("hal@mail.example");
        ProfileViewModel vm = viewModel(session);
        List<Object> results = new ArrayList<>();
        functions.Action callback = new functions.Action() {
            @Override
            public Object h(Object success, Object message) {
                results.add(success);
                results.add(message);
                return null;
            }
        };
        // As the account settings screen wires it (AccountSettingsContent): verifyOwnerPassword.
        ProfileNameFunctionReference verify = new ProfileNameFunctionReference(2, vm, ProfileViewModel.class, "verifyOwnerPassword", "", 0, 1);
        // A blank password is answered synchronously, so no await is needed. The wrong and right
        // passwords both wait for the backend's reply.
        verify.invoke(" ", callback);
        assertEquals(List.of(false, "Enter the account password to continue."), results);
        results.clear();
        verify.invoke("not-the-password", callback);
        await(() -> !results.isEmpty());
        assertEquals(List.of(false, "Password verification failed. Check the account password and try again."), results);
        results.clear();
        verify.invoke("secret-1", callback);
        await(() -> !results.isEmpty());
        assertEquals(Arrays.asList(true, null), results);
        // The same user came back, so the stored session is the new one.
        assertTrue(!SessionStore.getSession().accessToken.equals(session.accessToken));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theOldDeviceListMovesToTheAccountOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The old list holds one movie and one entry of kind ANIME. A view model over a new
        // account should import only the movie.
        context.getSharedPreferences("talbefen_tv_my_list", 0).edit()
                .putString("items", "[{\"kind\":\"MOVIE\",\"id\":9002},{\"kind\":\"ANIME\",\"id\":7}]").commit();
        ProfileViewModel vm = viewModel(signUp("kai@mail.example"));
        // The movie lands in the default profile's My List; the unknown kind is skipped.
        await(() -> ((List<CatalogItem>) vm.profilesSource.getValue()).size() == 1);
        assertEquals(9002, ((List<CatalogItem>) vm.profilesSource.getValue()).get(0).id);
        // The old key is gone after the move, so the device list is no longer stored apart from
        // the account.
        assertNull(context.getSharedPreferences("talbefen_tv_my_list", 0).getString("items", null));
    }
}
