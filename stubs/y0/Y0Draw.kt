// Stand-in for Jetpack Compose UI nodes: R8 name of LayoutNodeDrawScope (j = its CanvasDrawScope, Q = Dp.toPx, a() = drawContent).
package y0

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.LayoutDirection

open class F_2(
    @JvmField val j: CanvasDrawScope = CanvasDrawScope(),
    override val density: Float = 1f,
    override val layoutDirection: LayoutDirection = LayoutDirection.Ltr,
    /** What drawContent draws: the content below a drawWithContent modifier. */
    private val content: (F_2) -> Unit = {},
) : ContentDrawScope {
    override val drawContext: CanvasDrawScope get() = j
    fun Q(dp: Float): Float = dp * density
    fun a() = drawContent()
    override fun drawContent() { record("drawContent"); content(this) }
}
