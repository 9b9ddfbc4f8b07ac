package app.browse

import androidx.compose.runtime.MutableState
import app.catalog.SearchRepository
import app.model.CastMember
import app.model.CatalogItem
import kotlinx.coroutines.CancellationException

suspend fun loadWithErrorFlag(
    service: SearchRepository,
    params: CastMember,
    filter: CatalogItem,
    listState: MutableState<List<CatalogItem>>,
    errorState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
) {
    try {
        listState.value = PremiumIconCache.attachIcons(service.loadKidsPage(params.id), filter)
    } catch (req: CancellationException) {
        // Cancellation is rethrown so it is not recorded as an error.
        throw req
    } catch (e: Exception) {
        errorState.value = true
    } finally {
        // The loading flag clears on success, failure and cancellation alike.
        loadingState.value = false
    }
}
