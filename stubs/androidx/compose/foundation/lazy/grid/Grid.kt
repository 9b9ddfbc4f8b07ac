// Stand-in for Jetpack Compose foundation lazy grids: LazyVerticalGrid (a node composing every item), GridCells, LazyGridScope and its intervals.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.ComposeItems
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

interface GridCells {
    open class Fixed(val count: Int) : GridCells { override fun toString() = "Fixed($count)" }
    open class Adaptive(val minSize: androidx.compose.ui.unit.Dp) : GridCells { override fun toString() = "Adaptive($minSize)" }
}

open class GridItemSpan(val currentLineSpan: Int)
interface LazyGridItemSpanScope
interface LazyGridItemScope : w.l_2
object LazyGridItemScopeImpl : LazyGridItemScope, LazyGridItemSpanScope

object LazyGridSpans {
    /** The span of an item without its own: one cell. */
    @JvmField val defaultSpan: (Any?, Any?) -> GridItemSpan = { _, _ -> GridItemSpan(1) }
}

/** One run of grid items: key and content type by index, span, and the item content (scope, index, composer, flags). */
open class LazyGridInterval(key: Any?, val span: Any?, type: Any?, item: Any?) : LazyListInterval(key, type, item)

interface LazyGridScope {
    fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?)
}

class LazyGridIntervalContent : LazyGridScope, w.j_2 {
    @JvmField val intervals = MutableIntervalList<LazyGridInterval>()
    override fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?) =
        intervals.addInterval(count, LazyGridInterval(key, LazyGridSpans.defaultSpan, contentType ?: { _: Int -> null }, itemContent))
    override fun o(count: Int, key: Any?, contentType: Any?, itemContent: Any?) = items(count, key, contentType, itemContent)
}

@Composable
fun LazyVerticalGrid(columns: GridCells, modifier: Modifier = Modifier, content: LazyGridIntervalContent.() -> Unit) {
    val scope = LazyGridIntervalContent().apply(content)
    UiNode("LazyVerticalGrid", modifier, mapOf("columns" to columns, "count" to scope.intervals.size)) {
        ComposeItems(scope.intervals, LazyGridItemScopeImpl)
    }
}
