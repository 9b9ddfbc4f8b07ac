package app.login

import app.catalog.AuthDataSource
import app.remote.AuthRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Re-checks the session in the background every 30 seconds. */
suspend fun sessionRefreshLoop(repository: AuthDataSource) {
    val auth = repository as AuthRepository
    while (true) {
        try {
            // The result is discarded, so only the repository's own handling of the check has any
            // effect here.
            withContext(Dispatchers.IO) { auth.checkSession() }
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Exception) {
            // A failed check is simply retried on the next cycle.
        }
        // The wait comes after each check, so the first check runs immediately.
        delay(30_000)
    }
}
