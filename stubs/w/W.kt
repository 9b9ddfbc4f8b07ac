// Stand-in for Jetpack Compose foundation lazy grids: R8 names (GridCells.Fixed b_2, LazyGridScope j_2, LazyGridItemScope l_2).
package w

import androidx.compose.foundation.lazy.grid.GridCells

open class b_2(count: Int) : GridCells.Fixed(count)

/** LazyGridScope: o = items(count, key, contentType, itemContent). */
interface j_2 {
    fun o(count: Int, key: Any?, contentType: Any?, itemContent: Any?)
}

interface l_2
