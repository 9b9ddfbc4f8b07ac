package app.login

import app.remote.AuthRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the current session, then keeps following session changes from the repository. */
suspend fun loadSession(vm: LoginViewModel) {
    val auth = vm.repository as AuthRepository
    vm.sessionState.value = try {
        withContext(Dispatchers.IO) { auth.checkSession() }?.let { Loaded(it) } ?: NoSession
    } catch (cause: CancellationException) {
        // Cancellation is rethrown so that a cancelled load ends the coroutine instead of showing
        // NoSession.
        throw cause
    } catch (_: Exception) {
        NoSession
    }
    // This runs only after the initial state is set, so later session changes override it.
    auth.sessionFlow.collect { vm.onSessionChanged(it) }
}
