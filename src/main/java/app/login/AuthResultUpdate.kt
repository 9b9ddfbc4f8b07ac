package app.login

import app.model.AuthResult

/** Runs an auth operation and updates the error/session state. */
suspend fun authResultUpdate(
    vm: LoginViewModel,
    request: suspend () -> AuthResult,
    keepSession: Boolean
) {
    vm.loadingState.value = true
    val result = request()
    vm.loadingState.value = false
    if (result.session != null && !keepSession) {
        vm.sessionState.value = Loaded(result.session)
    }
    // The error is always overwritten, so a null message clears an earlier one.
    vm.errorFlow.value = result.message
}
