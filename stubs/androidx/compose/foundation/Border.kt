// Stand-in for Jetpack Compose foundation: BorderStroke (data).
package androidx.compose.foundation

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

open class BorderStroke(val width: Dp, val brush: Brush) {
    override fun toString() = "$width $brush"
}
