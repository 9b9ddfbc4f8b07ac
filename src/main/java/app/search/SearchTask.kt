/*
 * Runs a search after a short delay, trimming the query and storing results or an error message.
 */
package app.search

import kotlinx.coroutines.delay

suspend fun SearchController.runSearch(query: String) {
    delay(250)

    searchError.value = null
    val result = runCatching {
        repository.loadSearch(query.trim())
    }
    // Each write is skipped once searchQuery no longer equals this query, so a stale run leaves
    // newer state alone.
    result.onSuccess { data ->
        if (searchQuery.value == query) searchResults.value = data
    }
    val error = result.exceptionOrNull()
    if (error != null && searchQuery.value == query) {
        searchError.value = error.message ?: "Search failed."
    }

    if (searchQuery.value == query) searchLoading.value = false
}
