/*
 * Loads profile home content into storage, flagging loading and a message on failure.
 */
package app.home

import kotlinx.coroutines.CancellationException

internal suspend fun ProfileRepository.loadHome() {
    loading.value = true
    error.value = null
    try {
        storage.value = source.loadDetails { storage.value = it }
    } catch (cancelled: CancellationException) {
        // Rethrown so cancellation isn't reported as a load error.
        throw cancelled
    } catch (_: Exception) {
        error.value = "Could not load this profile's home content."
    } finally {
        loading.value = false
    }
}
