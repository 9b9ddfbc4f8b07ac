/*
 * Calls runWithLoadingFlag from a suspend block, passing the owner, genre, sort order and page
 * that were stored when the object was built.
 */
package app.browse

import app.catalog.SortOrder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The launch block GenreBrowseViewModel.loadTitles hands to launch: runs runWithLoadingFlag in the launched scope. */
class RunWithLoadingFlag(
    private val owner: GenreBrowseViewModel,
    private val genreId: Int?,
    private val sortOrder: SortOrder,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { runWithLoadingFlag(owner, genreId, sortOrder, page) }
        // The block starts on the current thread with no dispatch. It returns COROUTINE_SUSPENDED
        // if the block suspends, and otherwise its result. A scope that is not a CoroutineScope
        // fails the cast.
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation)
    }
}
