// Stand-in for Jetpack Compose foundation lazy lists: R8 names (LazyListScope i_2, LazyListInterval g_2, LazyItemScope d_2, LazyListState y_2, rememberLazyListState B_2).
package v

import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.MutableIntervalList

interface d_2

/** LazyListScope as Java sees it: field a = the intervals, static o = item(content). */
abstract class i_2 {
    @JvmField val a = MutableIntervalList<LazyListInterval>()
    companion object {
        /** item$default(scope, key = null, contentType = null, content). */
        @JvmStatic fun o(scope: i_2, content: Any) = (scope as LazyListIntervalContent).addItem(null, null, content)
    }
}

open class g_2(key: Any?, type: Any?, item: Any?) : LazyListInterval(key, type, item)

interface y_2 {
    companion object {
        /** scrollToItem$default(state, index). */
        @JvmStatic suspend fun i(state: y_2, index: Int) = (state as LazyListState).scrollToItem(index)
    }
}

object B_2 {
    @JvmStatic fun a(composer: Any?): LazyListState = androidx.compose.foundation.lazy.LazyEntries.rememberState(composer)
}
