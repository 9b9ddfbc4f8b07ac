/*
 * Wraps an auth request with the view model's loading flag and, when a session comes back, clears
 * stored login details and republishes whatever session the repository's store holds. The callback
 * receives whether a session was returned, plus the result message.
 */
package app.login

import app.model.AuthResult
import app.remote.AuthRepository

/** Runs an auth operation; on success removes saved login details, reloads the session state and invokes callback. */
suspend fun authResultWithCallback(
    vm: LoginViewModel,
    request: suspend () -> AuthResult,
    callback: (Boolean, String?) -> Unit
) {
    vm.loadingState.value = true
    val result = request()
    vm.loadingState.value = false
    if (result.session != null) {
        try {
            vm.sessionManager.clearSession()
            vm.session = null
        } catch (_: Exception) {
            vm.errorFlow.value = "Could not remove saved login details. Please try again."
        }
        // The published state comes from the store rather than result.session, so it becomes
        // NoSession when the store holds none.
        val currentSession = (vm.repository as AuthRepository).sessionStore.getSession()
        vm.sessionState.value = if (currentSession != null) Loaded(currentSession) else NoSession
    }
    vm.errorFlow.value = result.message
    callback(result.session != null, result.message)
}
