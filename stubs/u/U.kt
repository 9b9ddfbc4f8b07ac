// Stand-in for Jetpack Compose foundation layout: R8 names of Arrangement, measure policies, scopes, Spacer, Box, PaddingValues,
// WindowInsetsHolder (n0_2) and its InsetsListener (Q_2).
package u

import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.node.runComposable
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.modifierOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.with

interface O_2
interface PaddingValues
interface a0_2
interface b_2
interface d_2
interface f0_2
interface u_2
interface v_2
interface g0_2 {
    /**
     * There is no check on weight here, whereas Compose's weight modifier throws unless the weight
     * is greater than zero.
     */
    companion object { @JvmStatic fun a(weight: Float) = androidx.compose.ui.Modifier.with("weight", weight) }
}

open class g_2(space: Float, rtlMirror: Boolean, alignment: Any?) : layout.SpacedArrangement(space, rtlMirror, alignment)
class i_2(@JvmField val a: Int, @JvmField val b: Int) : (Int, Any?) -> Int {
    override fun invoke(size: Int, dir: Any?) = size / 2
}

object j_2 {
    @JvmField val a = Arrangement.Start
    @JvmField val c = Arrangement.Top
    @JvmField val e = Arrangement.SpaceBetween
    @JvmStatic fun g(space: Float) = g_2(space, true, null)
}

object s { @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = LayoutPolicy("Column", arrangement, alignment) }
object e0_2 { @JvmStatic fun b(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = LayoutPolicy("Row", arrangement, alignment) }
object o_2 {
    @JvmStatic fun e(alignment: Any?, propagateMin: Boolean) = LayoutPolicy("Box", null, alignment)
    @JvmStatic fun a(modifier: Any?, composer: Any?, changed: Int) = runComposable(composer) { Box(modifierOf(modifier)) }
}
object c_2 {
    @JvmStatic fun b(composer: Any?, modifier: Any?) = runComposable(composer) { Spacer(modifierOf(modifier)) }
    @JvmStatic fun i(modifier: Any?) = modifierOf(modifier).with("windowInsetsPadding")
}

open class r_2(@JvmField val b: Long, @JvmField val a_2: Density)

/** WindowInsetsHolder: t = how many users it has on the view, u_3 = the listener they share. */
class n0_2 {
    @JvmField var t = 0
    @JvmField val u_3 = Q_2()
}

/** InsetsListener: insets pass through unchanged (nothing is laid out here); attaching asks for insets again. */
open class Q_2 : WindowInsetsAnimation.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE), View.OnApplyWindowInsetsListener,
    View.OnAttachStateChangeListener {
    /**
     * Nothing is stored here, whereas Compose's listener records these insets in its
     * WindowInsetsHolder and returns them consumed when the holder consumes insets.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsets) = insets
    override fun onProgress(insets: WindowInsets, running: MutableList<WindowInsetsAnimation>) = insets
    override fun onViewAttachedToWindow(view: View) = view.requestApplyInsets()
    override fun onViewDetachedFromWindow(view: View) {}
}
