// Stand-in for Jetpack Compose foundation lazy lists and grids: bodies behind the Java spellings in R8-merged classes (o4.m_2.a/b, p4.y_2.b).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.modifierOf
import androidx.compose.ui.node.runComposable

object LazyEntries {
    @Suppress("UNCHECKED_CAST")
    private fun block(f: Any?): LazyListScope.() -> Unit = { (f as Function1<Any?, Any?>)(this) }

    @JvmStatic fun rememberState(composer: Any?): LazyListState {
        val c = composer as androidx.compose.runtime.Composer
        val v = c.rememberedValue()
        if (v is LazyListState) return v
        return LazyListState().also { c.updateRememberedValue(it) }
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     *  userScrollEnabled, content) + composer, flags, mask. */
    @JvmStatic fun lazyColumn(m: Any?, state: Any?, padding: Any?, reverse: Boolean, arrangement: Any?, alignment: Any?, fling: Any?,
                              scrollEnabled: Boolean, content: Any?, c: Any?, changed: Int, mask: Int) = runComposable(c) {
        LazyColumn(modifierOf(m), state as? LazyListState ?: rememberLazyListState(), content = block(content))
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
     *  userScrollEnabled, content) + composer, flags. */
    @JvmStatic fun lazyRow(m: Any?, state: Any?, padding: Any?, reverse: Boolean, arrangement: Any?, alignment: Any?, fling: Any?,
                           scrollEnabled: Boolean, content: Any?, c: Any?, changed: Int) = runComposable(c) {
        LazyRow(modifierOf(m), state as? LazyListState ?: rememberLazyListState(), content = block(content))
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
     *  flingBehavior, userScrollEnabled, content) + composer, flags, mask. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun lazyVerticalGrid(columns: Any?, m: Any?, state: Any?, padding: Any?, reverse: Boolean, vArr: Any?, hArr: Any?,
                                    fling: Any?, scrollEnabled: Boolean, content: Any?, c: Any?, changed: Int, mask: Int) =
        runComposable(c) {
            LazyVerticalGrid(columns as GridCells, modifierOf(m)) { (content as Function1<Any?, Any?>)(this as LazyGridIntervalContent) }
        }
}
