// Stand-in for Jetpack Compose ui-text: R8 names of FontWeight (its Companion constants) and FontFamily.Resolver.
package M0

import androidx.compose.ui.text.font.FontWeight

abstract class k_2 {
    companion object {
        @JvmField val k = FontWeight.Bold
        @JvmField val l = FontWeight.Light
        @JvmField val m = FontWeight.Normal
        @JvmField val n = FontWeight.Medium
        @JvmField val o = FontWeight.SemiBold
    }
}
interface d_2
