/*
 * Loads an item's season list, publishes it, and moves the scroller to the selected season number.
 */
package app.feed

import app.catalog.SearchRepository
import app.model.CatalogItem
import app.model.SeasonInfo
import app.state.CounterState
import app.state.MutableState

suspend fun scrollToSelected(repository: SearchRepository, item: CatalogItem, loading: MutableState<Boolean>, items: MutableState<List<SeasonInfo>>, selectedId: Int?, scroller: CounterState) {
    loading.value = true
    // On failure the flag is cleared before rethrowing, so loading does not stay true.
    val all = try { repository.source.loadTrendingPage(item.id) } catch (e: Throwable) { loading.value = false; throw e }
    items.value = all
    // A null or unmatched selectedId falls back to the first season, and an empty list sets the
    // scroller to 1.
    val target = all.firstOrNull { selectedId != null && it.seasonNumber == selectedId } ?: all.firstOrNull()
    val targetIdx = target?.seasonNumber ?: 1
    scroller.intValue = targetIdx
    loading.value = false
}
