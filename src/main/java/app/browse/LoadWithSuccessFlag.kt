/*
 * Loads the seasons for an item into a list state and clears the loading flag in every outcome.
 */
package app.browse

import androidx.compose.runtime.MutableState
import app.catalog.SearchRepository
import app.model.CatalogItem
import kotlinx.coroutines.CancellationException

suspend fun loadWithSuccessFlag(
    service: SearchRepository,
    request: CatalogItem,
    listState: MutableState<List<CatalogItem>>,
    successState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
) {
    try {
        listState.value = service.loadSeasons(request.kind, request.id)
    } catch (req: CancellationException) {
        throw req
    } catch (e: Exception) {
        // The flag is set to true only when the load fails with a non-cancellation error.
        successState.value = true
    } finally {
        loadingState.value = false
    }
}
