package app.settings;

import androidx.compose.ui.platform.Screen;

import app.notification.AuthUtils;
import app.store.SessionStore;

import com.talbefen.tv.AppRun;
import com.talbefen.tv.StartTest;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in screens that run through the first commit's screen files: the picker's grid (LambdaHandler kind 1), the actor sheet (ProfileScreen variant 2 over MainNavContent kind 2) and the account tab's header (ProfileContent variant 0) and profile message. */
@RunWith(RobolectricTestRunner.class)
public class ScreensJobsTest extends com.talbefen.tv.SignedInJobs {
    @Test
    public void anActorsSheetListsTheirTitlesAndOpensOne() throws Exception {
        Screen screen = StartTest.signIn("uma", "secret-12");
        AppRun.await(screen, "uma");
        screen.click("uma");
        AppRun.await(screen, "Harbor of Glass");
        screen.click(StartTest.last(screen, "Harbor of Glass"));
        AppRun.await(screen, "Daniel Osei");
        screen.click("Daniel Osei");
        AppRun.await(screen, "The Tidewater Files");
        // The sheet comes first in the tree: its card of The Quiet Ledger closes it and opens that title.
        screen.click("The Quiet Ledger");
        AppRun.await(screen, "The true account of a small-town bookkeeper who solved a decades-old fraud.");
        screen.click("Back");
        AppRun.await(screen, "Trending Now");
    }

    @Test
    public void thePickersAddProfileTileCreatesAKidsProfile() throws Exception {
        Screen screen = StartTest.signIn("vic", "secret-12");
        // The account's first profile is made when the picker first loads; waiting for it keeps the new one second.
        AppRun.await(screen, "vic");
        screen.click("Add Profile");
        screen.type("New profile name", "Bo");
        screen.click("Kids profile");
        screen.click("Girl");
        screen.click("Create profile");
        AppRun.await(screen, "Bo");
        // The chosen avatar's path reached the backend with the new profile.
        JSONArray rows = new JSONArray((String) AuthUtils.request("/rest/v1/household_profiles?select=avatar_url&order=created_at.asc",
                "GET", null, SessionStore.getSession().accessToken, null).second);
        org.junit.Assert.assertEquals("/avatars/girl.webp", rows.getJSONObject(1).getString("avatar_url"));
        screen.require("Kids");
        // Its card shows that avatar, read from the app's assets.
        AppRun.waitFor(screen, 500);
        org.junit.Assert.assertEquals("Success", String.valueOf(screen.require("Bo avatar").get("state")));
        screen.click("Bo");
        AppRun.await(screen, "Trending Now");
    }

    @Test
    public void theAccountTabShowsTheAccountAndItsProfileMessage() throws Exception {
        Screen screen = StartTest.home("wyn");
        screen.click("Account");
        AppRun.await(screen, "Movies. Series. Anytime. Anywhere.");
        screen.require("Wyn");
        screen.require("wyn@mail.example");
        // The plan badge: its text on the header's tinted surface.
        org.junit.Assert.assertTrue(screen.findAll("Freemium").stream().anyMatch(node -> "Surface".equals(node.getParent().getKind())));
        // A profile that cannot be created says so on the tab; leaving the tab clears it, so the picker shows nothing.
        screen.click("Create profile");
        AppRun.await(screen, "Profile name must be 1 to 40 characters.");
        screen.click("Home");
        AppRun.await(screen, "Account Menu");
        screen.click("Account Menu");
        AppRun.await(screen, StartTest.WHO);
        org.junit.Assert.assertNull(screen.find("Profile name must be 1 to 40 characters."));
    }
}
