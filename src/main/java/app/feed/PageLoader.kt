/*
 * Loads one range of items for a catalog entry, starting at the pager's current value, into shared
 * state while a loading flag is raised.
 */
package app.feed

import app.catalog.SearchRepository
import app.model.CatalogItem
import app.state.CounterState
import app.state.MutableState
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

suspend fun loadNextPage(repository: SearchRepository, item: CatalogItem, busy: MutableState<Boolean>, loading: MutableState<Boolean>, pager: CounterState, itemsState: MutableState<Any?>) {
    // When busy is set, the function returns before raising loading, so the flags are left
    // untouched.
    if (busy.value) return
    loading.value = true
    try {
        // If this call throws, the exception still propagates after the finally block runs.
        val next = repository.source.loadRange(item.id, pager.intValue)
        itemsState.value = next
    } finally {
        // Only clear the flag while the surrounding job is still active
        val ctx = currentCoroutineContext()
        val job = ctx[Job]
        if (job != null && job.isActive) {
            loading.value = false
        }
    }
}
