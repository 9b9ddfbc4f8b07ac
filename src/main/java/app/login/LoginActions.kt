package app.login

import androidx.lifecycle.N_2
import app.home2.clampToNonNegative
import app.remote.AuthRepository
import app.remote.LogoutLambda
import app.store.SessionStore
import state.LoggedOut

// LoginViewModel's actions under the names the code gives them (signIn(String,String,Z) ...). The
// function references of app/account/screens hold the same bodies inlined; Kotlin callers use these.

private fun LoginViewModel.launch(block: Any) = K4.D_2.u(N_2.k(this), null, null, block as Function2<*, *, *>, 3)

/** Dropped while loading; while locked out it only restarts the countdown. */
fun LoginViewModel.signIn(email: String, password: String, remember: Boolean) {
    val lockedSeconds = clampToNonNegative((securityPrefs.getLong("locked_until_ms", 0L) - System.currentTimeMillis() + 999L) / 1000L)
    if (lockedSeconds > 0L) startLockCountdown()
    else if (loadingState.value != true) launch(SignInWithPassword(this, email, password, remember, null))
}

fun LoginViewModel.signUp(email: String, password: String) {
    launch(AuthResultUpdate(this, AuthCall(this, email, password, null, 1), false, null))
}

fun LoginViewModel.changePassword(currentPassword: String, newPassword: String, callback: (Boolean, String?) -> Unit) {
    launch(AuthResultWithCallback(this, AuthCall(this, currentPassword, newPassword, null, 0), callback, null))
}

fun LoginViewModel.updateEmail(newEmail: String, password: String, callback: (Boolean, String?) -> Unit) {
    launch(AuthResultWithCallback(this, AuthCall(this, newEmail, password, null, 2), callback, null))
}

fun LoginViewModel.clearMessage() {
    errorState.value = null
}

fun LoginViewModel.forgetRememberedLogin() {
    try {
        sessionManager.clearSavedLogin()
        session = null
    } catch (_: Exception) {
        errorState.value = "Could not remove saved login details. Please try again."
    }
}

/** Signed out: the state first, then the stored session, then the server's logout in the background. */
fun LoginViewModel.signOut() {
    emailState.value = LoggedOut
    endSession()
}

/** The session expired: the stored session first, then the state. */
fun LoginViewModel.sessionExpired() {
    endSession()
    emailState.value = LoggedOut
}

private fun LoginViewModel.endSession() {
    val session = SessionStore.getSession()
    (repository as AuthRepository).sessionStore.clearSession()
    if (session != null) K4.D_2.u(AuthRepository.scope, null, null, LogoutLambda(session, null) as Function2<*, *, *>, 3)
}
