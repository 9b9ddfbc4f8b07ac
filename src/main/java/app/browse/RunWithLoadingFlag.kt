/*
 * Fetches one catalog page into the view model's titles state for its media kind and the given
 * genre key, sort order and page number, raising the loading flag for the duration.
 */
package app.browse

import app.catalog.SortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun CoroutineScope.runWithLoadingFlag(
    owner: GenreBrowseViewModel,
    key: Int?,
    config: SortOrder,
    attempt: Int,
) {
    owner.loadingState.value = true
    // Without a catch, a failure propagates to the caller and the titles state keeps its earlier
    // value.
    try {
        owner.titlesState.value = owner.repository.loadCatalogPage(
            kind = owner.mediaKind,
            genreId = key,
            sortOrder = config,
            page = attempt
        )
    } finally {
        // Only a scope that is still active clears the flag.
        if (coroutineContext[Job]?.isActive == true) {
            owner.loadingState.value = false
        }
    }
}
