/*
 * Loads the full version of a catalog item into a Compose state, and wraps two loaders as effect
 * blocks. FetchRequestState and CatalogDetailsLoader cast their untyped state holders to
 * MutableState and run loadWithSuccessFlag or fetchRequestState through runEffect with the given
 * continuation. Cancellation always passes through, while other failures are swallowed.
 */
package app.browse

import androidx.compose.runtime.MutableState
import app.catalog.SearchRepository
import app.model.CatalogItem
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation
import app.player.ui.runEffect

suspend fun fetchRequestState(
    service: SearchRepository,
    request: CatalogItem,
    state: MutableState<CatalogItem>,
) {
    try {
        // A null page falls back to the request item itself, so the state is still assigned, for
        // example with the partial item the caller started from.
        state.value = service.loadPage(request.kind, request.id) ?: request
    } catch (req: CancellationException) {
        // Rethrown so cancellation reaches the caller instead of being swallowed by the generic
        // catch below.
        throw req
    } catch (e: Exception) {
        // Failures leave the state unchanged.
    }
}

/** The effect block DetailScreens.showRelatedSection launches: loads the related titles with loadWithSuccessFlag. */
class FetchRequestState(
    private val service: SearchRepository,
    private val request: CatalogItem,
    private val listState: N.b0_2<*>,
    private val failedState: N.b0_2<*>,
    private val loadingState: N.b0_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : A4.e<Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? = runEffect(p2) {
        loadWithSuccessFlag(service, request, listState as MutableState<List<CatalogItem>>,
            failedState as MutableState<Boolean>, loadingState as MutableState<Boolean>)
    }
}

/** The effect block DetailScreens.showGenreLine launches: fills the state with the full title (fetchRequestState). */
class CatalogDetailsLoader(
    private val state: N.b0_2<*>,
    private val initial: CatalogItem,
    private val service: SearchRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : A4.e<Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? = runEffect(p2) {
        fetchRequestState(service, initial, state as MutableState<CatalogItem>)
    }
}
