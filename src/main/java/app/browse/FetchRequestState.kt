package app.browse

import androidx.compose.runtime.MutableState
import app.catalog.SearchRepository
import app.model.CatalogItem
import kotlinx.coroutines.CancellationException

suspend fun fetchRequestState(
    service: SearchRepository,
    request: CatalogItem,
    state: MutableState<CatalogItem>,
) {
    try {
        // A null page falls back to the request item itself.
        state.value = service.loadPage(request.kind, request.id) ?: request
    } catch (req: CancellationException) {
        // Cancellation is rethrown; only other exceptions are swallowed.
        throw req
    } catch (e: Exception) {
        // Failures leave the state unchanged.
    }
}
