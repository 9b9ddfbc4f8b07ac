/*
 * Performs a password sign-in and drives the view model's loading, error, session and lockout
 * state from the outcome. On success it saves or clears remembered login details, wipes the
 * lockout prefs and publishes the session. On an invalid-credentials failure it counts attempts in
 * securityPrefs, and on the third it stores a two-minute deadline and starts the countdown.
 */
package app.login

import app.remote.AuthRepository
import org.json.JSONObject
import java.util.Locale

suspend fun signInWithPassword(
    vm: LoginViewModel,
    email: String,
    password: String,
    rememberCredentials: Boolean
) {
    vm.loadingState.value = true
    vm.errorFlow.value = null
    val auth = vm.repository as AuthRepository
    val body = JSONObject()
    body.put("email", email)
    body.put("password", password)
    val result = auth.requestToken("/auth/v1/token?grant_type=password", body, allowLogoutOnRefreshFailure = true)
    vm.loadingState.value = false
    if (result.session != null) {
        // A failure to save or clear the details does not undo the sign-in; it only changes the
        // message shown.
        val saveError = runCatching {
            if (rememberCredentials) {
                vm.sessionManager.saveSession(email, password)
            } else {
                vm.sessionManager.clearSession()
            }
            vm.session = vm.sessionManager.getSession()
        }.exceptionOrNull()
        // Clearing securityPrefs removes both failed_attempts and locked_until_ms, so a later
        // failure count starts again from one.
        vm.securityPrefs.edit().clear().apply()
        vm.lockedUntilState.value = 0L
        vm.sessionState.value = Loaded(result.session)
        vm.errorFlow.value = when {
            saveError != null -> "Signed in, but login details could not be saved securely."
            else -> result.message
        }
    } else {
        val message = result.message ?: ""
        // Matching is by substring of the lowercased message, so a null message becomes empty and
        // is treated as a non-credential error.
        val isInvalidCredentials = message.lowercase(Locale.ROOT).let {
            "invalid login credentials" in it || "invalid credentials" in it ||
                "invalid password" in it || "incorrect password" in it ||
                "wrong password" in it
        }
        if (isInvalidCredentials) {
            val attempts = vm.securityPrefs.getInt("failed_attempts", 0) + 1
            // With 2 failures already stored, this attempt makes 3 and sets a deadline 120000 ms
            // ahead; the countdown removes both keys once it reaches zero.
            if (attempts >= 3) {
                val lockUntil = System.currentTimeMillis() + 120_000L
                vm.securityPrefs.edit()
                    .putInt("failed_attempts", attempts)
                    .putLong("locked_until_ms", lockUntil)
                    .apply()
                // No error text is shown here because the lockout is reported through
                // lockedUntilState by the countdown.
                vm.errorFlow.value = null
                vm.startLockCountdown()
            } else {
                vm.securityPrefs.edit().putInt("failed_attempts", attempts).apply()
                vm.errorFlow.value = "Incorrect password. Please try again."
            }
        } else {
            vm.errorFlow.value = result.message
        }
    }
}
