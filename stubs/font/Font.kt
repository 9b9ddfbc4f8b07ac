// Stand-in for Jetpack Compose ui-text: invented names of FontWeight constants and TextOverflow.
package font

import androidx.compose.ui.text.font.FontWeight as W

object FontWeight {
    @JvmField val o = W.SemiBold
    @JvmField val n = W.Medium
    @JvmField val semiBold = W.SemiBold
    @JvmField val medium = W.Medium
}
object FontWeights { @JvmField val titleWeight = W.SemiBold }
/** Passed where Text takes its font weight. */
object TextOverflow { @JvmField val Ellipsis = W.SemiBold }
