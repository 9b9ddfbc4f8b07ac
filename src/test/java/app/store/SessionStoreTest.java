/*
 * Tests the encrypted session store as a fresh process would see it, by resetting its static state
 * before each test. One test plants a plain preferences file and checks that the constructor moves
 * it into the encrypted file, leaving neither key names nor values readable. The other test saves
 * a session, reloads it, clears it and reloads again.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import app.model.AuthSession;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session kept encrypted on the device, and the one-time move of the old plain file. */
@RunWith(RobolectricTestRunner.class)
public class SessionStoreTest {
    private Context context;

    @Before
    public void freshProcess() {
        context = RuntimeEnvironment.getApplication();
        // Both statics outlive a test in the same JVM; resetting them makes the next constructor
        // set up storage again.
        SessionStore.initialized = false;
        SessionStore.sharedSecureStore = null;
    }

    @Test
    public void plainSessionIsMovedIntoEncryptedStorageOnce() {
        SharedPreferences plain = context.getSharedPreferences("talbefen_tv_session", 0);
        // commit writes synchronously, so the values are in place before the store reads them.
        plain.edit().putString("access_token", "plain-access").putString("refresh_token", "plain-refresh")
                .putString("email", "ana@example.com").putString("user_id", "u1").commit();

        new SessionStore(context);

        AuthSession session = SessionStore.getSession();
        assertEquals("plain-access", session.accessToken);
        assertEquals("u1", session.userId);
        assertFalse(plain.contains("access_token"));
        String stored = context.getSharedPreferences("talbefen_tv_session_encrypted", 0).getAll().toString();
        // The dump of the encrypted file must contain neither the token value nor its key name, so
        // both must be stored encrypted.
        assertFalse(stored, stored.contains("plain-access") || stored.contains("access_token"));
    }

    @Test
    public void savedSessionSurvivesARestartAndClearingRemovesIt() {
        SessionStore store = new SessionStore(context);
        store.saveSession(new AuthSession("a1", "r1", "ana@example.com", "u1", 1_900_000_000L));

        // Clearing only the flag makes the next constructor load the session from storage again,
        // as a restart would.
        SessionStore.initialized = false;
        new SessionStore(context);
        assertEquals(new AuthSession("a1", "r1", "ana@example.com", "u1", 1_900_000_000L), SessionStore.getSession());

        // Cleared through the first instance; the reload after this must find no session.
        store.clearSession();
        SessionStore.initialized = false;
        new SessionStore(context);
        assertNull(SessionStore.getSession());
    }
}
