// Stand-in for Jetpack Compose foundation lazy lists: LazyColumn/LazyRow (nodes that compose every item), LazyListScope, LazyListState.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

interface LazyItemScope : v.d_2
object LazyItemScopeImpl : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null },
              itemContent: @Composable LazyItemScope.(Int) -> Unit)
}

/** One run of items: key and content type by index, and the item content (scope, index, composer, flags). */
open class LazyListInterval(val key: Any?, val type: Any?, val item: Any?)

/** The scope a LazyColumn/LazyRow content lambda fills; its intervals are the R8 field `a`. */
class LazyListIntervalContent : v.i_2(), LazyListScope {
    val intervals: MutableIntervalList<LazyListInterval> get() = a
    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) = addItem(key, contentType, content)
    /** One item whose content is a (scope, composer, flags) lambda. */
    fun addItem(key: Any?, contentType: Any?, content: Any) {
        // A composable lambda is every FunctionN at once; Kotlin's arity check takes it only as a Function2.
        @Suppress("UNCHECKED_CAST")
        val c: (Any?, Composer, Int) -> Any? = if (content is androidx.compose.runtime.internal.ComposableLambda)
            { s, composer, flags -> content.invoke(s, composer, flags) } else content as Function3<Any?, Composer, Int, Any?>
        a.addInterval(1, LazyListInterval(key?.let { k -> { _: Int -> k } }, { _: Int -> contentType },
            { scope: Any?, _: Any?, composer: Composer, flags: Int -> c(scope, composer, flags); Unit }))
    }
    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        a.addInterval(count, LazyListInterval(key, contentType, itemContent))
    }
}

/** Composes every item of [intervals] in order, each in a movable group keyed by its key (or its index). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ComposeItems(intervals: MutableIntervalList<out LazyListInterval>, scope: Any?) {
    val composer = currentComposer
    intervals.forEach { iv ->
        for (i in 0 until iv.size) {
            val local = i
            val k = (iv.value.key as ((Any?) -> Any?)?)?.invoke(local) ?: (iv.startIndex + local)
            composer.startMovableGroup(0x1a2b3c4d, k)
            // A composable lambda is every FunctionN at once; Kotlin's arity check takes it only as a Function2.
            val item = iv.value.item
            if (item is androidx.compose.runtime.internal.ComposableLambda) item.invoke(scope, local, composer, 0)
            else (item as Function4<Any?, Any?, Composer, Int, Any?>)(scope, local, composer, 0)
            composer.endMovableGroup()
        }
    }
}

@Composable
fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(),
               contentPadding: PaddingValues = PaddingValues(), reverseLayout: Boolean = false,
               verticalArrangement: Arrangement.Vertical = Arrangement.Top, horizontalAlignment: Alignment.Horizontal = Alignment.Start,
               flingBehavior: Any? = null, userScrollEnabled: Boolean = true, content: LazyListScope.() -> Unit) =
    LazyList("LazyColumn", modifier, state, content)

@Composable
fun LazyRow(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues = PaddingValues(), reverseLayout: Boolean = false,
            horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, verticalAlignment: Alignment.Vertical = Alignment.Top,
            flingBehavior: Any? = null, userScrollEnabled: Boolean = true, content: LazyListScope.() -> Unit) =
    LazyList("LazyRow", modifier, state, content)

@Composable
private fun LazyList(kind: String, modifier: Modifier, state: LazyListState, content: LazyListScope.() -> Unit) {
    val scope = LazyListIntervalContent().apply(content)
    UiNode(kind, modifier, mapOf("count" to scope.a.size, "firstVisible" to state.firstVisibleItemIndex)) {
        ComposeItems(scope.a, LazyItemScopeImpl)
    }
}

/** Scroll position of a lazy list; scrolling only records the first visible item (nothing is measured here). */
open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : v.y_2 {
    private val index = mutableIntStateOf(firstVisibleItemIndex)
    var firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
        private set
    val firstVisibleItemIndex: Int get() = index.intValue
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = maxOf(0, index); firstVisibleItemScrollOffset = scrollOffset
    }
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }
