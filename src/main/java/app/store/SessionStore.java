/*
 * Keeps the signed-in session in encrypted shared preferences and mirrors it in a process-wide
 * state flow that getSession reads. The first constructor call opens the encrypted store, first
 * moving any plaintext session into it, then loads the saved session into the flow; later
 * instances reuse that store. Saving, replacing and clearing all run under one static lock and
 * update both the flow and the encrypted file. A replace therefore succeeds only against the
 * session that is current at that moment.
 */
package app.store;

import app.runtime.Intrinsics;

import app.text.Strings;

import app.flow.StateFlowFactory;

import app.flow.StateFlowImpl;

import app.security.MasterKeys;

import app.security.EncryptedPrefs;

import app.security.EncryptedEditor;

import app.security.PrefKeyScheme;

import app.security.PrefValueScheme;

import app.model.AuthSession;

import app.result.ResultHelpers;

import app.result.ResultFactory;

import android.content.Context;
import android.content.SharedPreferences;

public final class SessionStore {
    /**
     * Set once after the first load and guarded by lock together with sharedSecureStore.
     */
    public static boolean initialized;
    /**
     * Null when the encrypted store could not be opened; every instance then has no store, and
     * saveSession throws.
     */
    public static EncryptedPrefs sharedSecureStore;
    public static final Object lock = new Object();
    /**
     * Holds the current AuthSession or null; it is static, so all instances and getSession share
     * it.
     */
    public static final StateFlowImpl sessionState = StateFlowFactory.createState(null);
    /**
     * Copy of sharedSecureStore taken at construction.
     */
    public final EncryptedPrefs secureStore;

    public SessionStore(Context context) {
        EncryptedPrefs store;
        synchronized (lock) {
            // The secure store and the saved session are loaded once per process
            if (!initialized) {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                EncryptedPrefs opened = openSecureStore(applicationContext);
                sharedSecureStore = opened;
                StateFlowImpl state = sessionState;
                Object session = null;
                Object result;
                if (opened != null) {
                    try {
                        String accessToken = opened.getString("access_token", null);
                        if (accessToken != null) {
                            // Only a non-blank access token counts as a session; a missing or
                            // blank one loads as signed out.
                            if (Strings.isBlank(accessToken)) {
                                accessToken = null;
                            }
                            if (accessToken != null) {
                                String refreshToken = opened.getString("refresh_token", null);
                                String email = opened.getString("email", null);
                                String userId = opened.getString("user_id", null);
                                long expiresAt = opened.getLong("expires_at", 0L);
                                // An expiry of 0 or less loads as null. saveSession writes 0 for a
                                // null expiry, so a session saved without expiry comes back
                                // without one.
                                Long expiresAtOrNull = expiresAt > 0L ? Long.valueOf(expiresAt) : null;
                                result = new AuthSession(accessToken, refreshToken, email, userId, expiresAtOrNull);
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } catch (Throwable t) {
                        // A read failure is kept as a failure value instead of being thrown, so
                        // the check below can tell it apart from a plain null.
                        result = ResultFactory.createFailure(t);
                    }
                } else {
                    result = null;
                }
                // A failure leaves session null, so the flow starts signed out; a session or a
                // null result is published as it is.
                if (ResultHelpers.exceptionOrNull(result) == null) {
                    session = result;
                } else {
                    // An unreadable session is wiped
                    EncryptedPrefs current = sharedSecureStore;
                    if (current != null) {
                        EncryptedEditor encryptedEditor = (EncryptedEditor) current.edit();
                        encryptedEditor.clear();
                        encryptedEditor.commit();
                    }
                }
                // initialized is set even when the store could not be opened, so later
                // constructors do not retry.
                state.setValue(session);
                initialized = true;
            }
            store = sharedSecureStore;
        }
        secureStore = store;
    }

    // Moves a plaintext session into encrypted storage and wipes the plaintext file
    public static EncryptedPrefs openSecureStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("talbefen_tv_session", 0);
        try {
            // Keys are encrypted with AES-256-SIV and values with AES-256-GCM under a master key
            // obtained from MasterKeys.
            EncryptedPrefs encryptedPrefsCreate = EncryptedPrefs.create("talbefen_tv_session_encrypted", MasterKeys.getOrCreate(MasterKeys.KEY_SPEC), context, PrefKeyScheme.AES256_SIV, PrefValueScheme.AES256_GCM);
            if (sharedPreferences.contains("access_token")) {
                String string = sharedPreferences.getString("access_token", null);
                String string2 = sharedPreferences.getString("refresh_token", null);
                String string3 = sharedPreferences.getString("email", null);
                String string4 = sharedPreferences.getString("user_id", null);
                // Copies only a non-blank token, and only when the encrypted store has no token
                // yet, so an existing encrypted session is not overwritten.
                if (string != null && !Strings.isBlank(string) && !encryptedPrefsCreate.contains("access_token")) {
                    EncryptedEditor encryptedEditor = (EncryptedEditor) encryptedPrefsCreate.edit();
                    encryptedEditor.putString("access_token", string);
                    encryptedEditor.putString("refresh_token", string2);
                    encryptedEditor.putString("email", string3);
                    encryptedEditor.putString("user_id", string4);
                    if (!encryptedEditor.commit()) {
                        throw new IllegalStateException("Secure migration failed");
                    }
                }
                // The plaintext file is cleared whenever it held an access_token, whether or not
                // anything was copied; a failed commit ends in the catch below.
                if (!sharedPreferences.edit().clear().commit()) {
                    throw new IllegalStateException("Plaintext cleanup failed");
                }
            }
            return encryptedPrefsCreate;
        } catch (Exception unused) {
            // Any failure clears the plaintext file and returns null, which leaves the process
            // with no secure store and no loaded session.
            sharedPreferences.edit().clear().commit();
            return null;
        }
    }

    /**
     * Reads the static flow, so it works before any instance exists; null means signed out.
     */
    public static AuthSession getSession() {
        return (AuthSession) sessionState.getValue();
    }

    public final void clearSession() {
        synchronized (lock) {
            // The flow is cleared before the commit, so getSession returns null even if the commit
            // then fails and throws.
            sessionState.setValue(null);
            EncryptedPrefs encryptedPrefs = this.secureStore;
            if (encryptedPrefs != null) {
                EncryptedEditor encryptedEditor = (EncryptedEditor) encryptedPrefs.edit();
                encryptedEditor.clear();
                if (!encryptedEditor.commit()) {
                    throw new IllegalStateException("Could not clear secure session.");
                }
            }
        }
    }

    public final void clearSessionIfMatches(AuthSession session) {
        synchronized (lock) {
            // Clears only if the current session still equals the given one; the lock is
            // reentrant, so calling clearSession while holding it does not deadlock.
            if (Intrinsics.areEqual(sessionState.getValue(), session)) {
                clearSession();
            }
        }
    }

    public final boolean replaceSession(AuthSession expected, AuthSession replacement) {
        synchronized (lock) {
            // Compare-and-set under the lock: returns false when the session changed after
            // expected was read.
            if (!Intrinsics.areEqual(sessionState.getValue(), expected)) {
                return false;
            }
            saveSession(replacement);
            return true;
        }
    }

    public final void saveSession(AuthSession session) {
        synchronized (lock) {
            EncryptedPrefs encryptedPrefs = this.secureStore;
            // With no secure store nothing is saved, and the flow keeps its old value.
            if (encryptedPrefs == null) {
                throw new IllegalStateException("Secure storage is unavailable. Restart the app and try again.");
            }
            EncryptedEditor encryptedEditor = (EncryptedEditor) encryptedPrefs.edit();
            encryptedEditor.putString("access_token", session.accessToken);
            encryptedEditor.putString("refresh_token", session.refreshToken);
            encryptedEditor.putString("email", session.email);
            encryptedEditor.putString("user_id", session.userId);
            Long l = session.expiresAtEpochSeconds;
            encryptedEditor.putLong("expires_at", l != null ? l.longValue() : 0L);
            // The flow is set only after a successful commit, so a failed write leaves getSession
            // returning the previous session.
            if (!encryptedEditor.commit()) {
                throw new IllegalStateException("Could not save secure session.");
            }
            sessionState.setValue(session);
        }
    }
}
