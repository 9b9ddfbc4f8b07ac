// Stand-in for navigation-compose under R8 names: ComposeNavGraphNavigator (g_2), ComposeNavigator (i_2),
// DialogNavigator (q_2); and v_2, an R8-merged effect result whose kind 1 does nothing on dispose. And F_2, the animation size lambdas (kinds 2, 3).
package N2

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

class g_2(provider: NavigatorProvider) : ComposeNavGraphNavigator(provider)
class i_2 : ComposeNavigator()
class q_2 : DialogNavigator()

class v_2(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}

/**
 * R8 merged the animation size lambdas into this name too: kind 2 is expandVertically's and kind 3
 * shrinkVertically's `{ fullSize -> IntSize(fullSize.width, height(fullSize.height)) }` over their
 * initialHeight/targetHeight lambda.
 */
class F_2(private val kind: Int, private val height: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(fullSize: Any?): Any? {
        val size = fullSize as androidx.compose.ui.unit.IntSize
        val h = ((height as (Any?) -> Any?)(size.height) as Number).toInt()
        return androidx.compose.ui.unit.IntSize((size.width.toLong() shl 32) or (h.toLong() and 0xffffffffL))
    }
}
