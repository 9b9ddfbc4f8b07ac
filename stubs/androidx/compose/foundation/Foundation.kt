// Stand-in for Jetpack Compose foundation: background, border, clickable, focusable, scroll (modifier elements kept as data).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.with

/**
 * Shape and alpha are dropped, so only the colour or brush is recorded, whereas the library draws
 * the background in the given shape.
 */
fun Modifier.background(color: Color, shape: Shape = RectangleShape) = with("background", color)
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f) = with("background", brush)
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape) = with("border", "$width $color")
fun Modifier.border(width: Dp, brush: Brush, shape: Shape) = with("border", "$width $brush")
/** The driver clicks through the handler of this element. */
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit) =
    with("clickable", if (enabled) null else "disabled", if (enabled) onClick else null)
fun Modifier.focusable(enabled: Boolean = true) = if (enabled) with("focusable") else this

class ScrollState(initial: Int) {
    var value = initial
        private set
    val maxValue = Int.MAX_VALUE
    /**
     * A plain call that stores any value, even a negative one, while the library's scrollTo is a
     * suspend function that keeps the value within 0..maxValue.
     */
    fun scrollTo(v: Int) { value = v }
}
@Composable fun rememberScrollState(initial: Int = 0) = remember { ScrollState(initial) }
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true) = with("verticalScroll")
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true) = with("horizontalScroll")

/** Bodies of the Compose members of R8-merged classes that other stand-ins hold (o1.s, o4.f_2, o4.m_2, p4.y_2, x3.a). */
object R8Members {
    @JvmStatic fun o4_f_2_i(composer: Any?): ScrollState = runRemember(composer)
    @JvmStatic fun o4_f_2_j(m: Any?, state: Any?) = androidx.compose.ui.modifierOf(m).verticalScroll(state as ScrollState)
    @JvmStatic fun o4_f_2_e(m: Any?, state: Any?) = androidx.compose.ui.modifierOf(m).horizontalScroll(state as ScrollState)
    @JvmStatic fun o1_s_b(m: Any?, width: Float, color: Long, shape: Any?) =
        androidx.compose.ui.modifierOf(m).border(Dp(width), Color(color), shape as Shape)
    @JvmStatic fun o1_s_c(m: Any?, width: Float, brush: Any?, shape: Any?) =
        androidx.compose.ui.modifierOf(m).border(Dp(width), brush as Brush, shape as Shape)
    @JvmStatic fun x3_a_r(m: Any?, shape: Any?) = androidx.compose.ui.modifierOf(m).with("clip", shape)

    private fun runRemember(composer: Any?): ScrollState {
        val c = composer as androidx.compose.runtime.Composer
        val v = c.rememberedValue()
        if (v is ScrollState) return v
        return ScrollState(0).also { c.updateRememberedValue(it) }
    }
}

object BackgroundModifiers {
    @JvmStatic fun background(m: Any?, color: Long, shape: Any?) = a.b(m, color, shape)
}

/** R8 class a: b = background(color, shape), a = background(brush), f = clickable$default, c = background(color) with the default shape. */
object a {
    @JvmStatic fun b(m: Any?, color: Long, shape: Any?) = androidx.compose.ui.modifierOf(m).background(Color(color), shape as? Shape ?: RectangleShape)
    @JvmStatic fun a(m: Any?, brush: Any?) = androidx.compose.ui.modifierOf(m).background(brush as Brush)
    @JvmStatic fun c(m: Any?, color: Long) = b(m, color, RectangleShape)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(m: Any?, enabled: Boolean, label: String?, role: Any?, onClick: Any?, mask: Int) =
        androidx.compose.ui.modifierOf(m).clickable(mask and 1 != 0 || enabled, label, role as? Role, onClick as () -> Unit)
}
