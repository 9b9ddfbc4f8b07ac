/*
 * Loads titles for a cast member's id through loadKidsPage, tags them with premium icons against a
 * filter item and publishes them to a list state, tracking error and loading flags.
 * LoadWithErrorFlag is the effect block that casts its untyped state holders and runs this
 * function through runEffect.
 */
package app.browse

import androidx.compose.runtime.MutableState
import app.catalog.SearchRepository
import app.model.CastMember
import app.model.CatalogItem
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation
import app.player.ui.runEffect

suspend fun loadWithErrorFlag(
    service: SearchRepository,
    params: CastMember,
    filter: CatalogItem,
    listState: MutableState<List<CatalogItem>>,
    errorState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
) {
    try {
        // The list is replaced only if both the load and attachIcons succeed; on failure it keeps
        // its earlier value.
        listState.value = PremiumIconCache.attachIcons(service.loadKidsPage(params.id), filter)
    } catch (req: CancellationException) {
        throw req
    } catch (e: Exception) {
        errorState.value = true
    } finally {
        // Runs on success, failure and cancellation alike, so the loading flag is false once this
        // returns or throws.
        loadingState.value = false
    }
}

/** The effect block DetailScreens.showDetailSheet launches: loads the actor's titles with loadWithErrorFlag. */
class LoadWithErrorFlag(
    private val service: SearchRepository,
    private val params: CastMember,
    private val filter: CatalogItem,
    private val listState: N.b0_2<*>,
    private val errorState: N.b0_2<*>,
    private val loadingState: N.b0_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : A4.e<Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? = runEffect(p2) {
        loadWithErrorFlag(service, params, filter, listState as MutableState<List<CatalogItem>>,
            errorState as MutableState<Boolean>, loadingState as MutableState<Boolean>)
    }
}
