package app.search

import app.catalog.SearchRepository
import app.model.CatalogItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The search screen's view model (its callers also spell it search.SearchController, search.SearchViewModel and
 * SearchState): the query, its results, the loading flag and the error. Setting the query ([e], as the search bar and
 * its clear button do) cancels the search still running and starts runSearch for the new one; a blank query clears
 * the results.
 */
class SearchController(@JvmField val repository: SearchRepository) : androidx.lifecycle.T_2(), l4.e {
    @JvmField val searchQuery = MutableStateFlow("")
    @JvmField val searchResults = MutableStateFlow<List<CatalogItem>>(emptyList())
    @JvmField val searchError = MutableStateFlow<String?>(null)
    @JvmField val searchLoading = MutableStateFlow(false)
    private var searchJob: Job? = null

    override fun e(query: String) {
        searchQuery.value = query
        searchJob?.cancel()
        if (query.isBlank()) {
            searchResults.value = emptyList()
            searchError.value = null
            searchLoading.value = false
            return
        }
        searchLoading.value = true
        searchJob = androidx.lifecycle.N_2.k(this).launch { runSearch(query) }
    }
}
