// Stand-in for the R8-merged class I4.n_2: material-icons Icons.Filled.Pause (z) and SkipNext (A), the cache field the app keeps its
// Filled.Close icon in (a_2), the app's remote-pointer composable (f, handed on to app.util.ComposeUtils.RemotePointerIndicator),
// okio's Source.buffer() (n) and Compose's Velocity(x, y) (g, packed).
package I4

import androidx.compose.material.icons.Icons
import okio.buffer
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.ui.graphics.vector.ImageVector

open class n_2 {
    companion object {
        /** Filled by the app's RemoveIcon on first use. */
        @JvmField var a_2: m0.f_2? = null

        /** okio: source.buffer(). */
        @JvmStatic fun n(source: okio.Source): okio.BufferedSource = source.buffer()

        /** Velocity(x, y): x in the high 32 bits, y in the low. */
        @JvmStatic fun g(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /** Icons.Filled.Pause. */
        @JvmStatic fun z(): ImageVector = Icons.Filled.Pause

        /** Icons.Filled.SkipNext. */
        @JvmStatic fun A(): ImageVector = Icons.Filled.SkipNext

        /** The remote pointer (state = app.player.ui2.ControlsVisibilityState), with its composer and changed flags. */
        @JvmStatic fun f(state: Any?, composer: Any?, changed: Int) {
            handoff.AppCode.call("app.util.ComposeUtils", "RemotePointerIndicator", state, composer, changed)
        }
    }
}
