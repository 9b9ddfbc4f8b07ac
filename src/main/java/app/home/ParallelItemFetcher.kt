/*
 * Checks continue-watching items concurrently on IO, keeping input order and dropping those
 * loadItem rejects.
 */
package app.home

import app.store.ContinueWatchingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

internal suspend fun fetchItems(
    all: List<ContinueWatchingItem>,
    repository: ProfileRepository,
): List<ContinueWatchingItem> {
    return coroutineScope {
        // At most six detail fetches run at once.
        val semaphore = Semaphore(6)
        all.map { item ->
            async(Dispatchers.IO) { loadItem(item, semaphore, repository) }
        }.awaitAll().filterNotNull()
    }
}
