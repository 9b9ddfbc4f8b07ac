// Stand-in for an R8-merged class: Compose UI KeyEvent (b_2); c_2 = TextUnit sp (V), activity-compose BackHandler (g), OkHttp MediaType.get (N), and the base of Coil's Dimension (subclasses keep equals/hashCode/toString).
package q0

import androidx.activity.compose.BackHandler
import androidx.compose.ui.node.runComposable
import androidx.compose.ui.unit.sp
import okhttp3.MediaType.Companion.toMediaType

open class b_2(@JvmField val a: android.view.KeyEvent)

open class c_2 {
    companion object {
        @JvmStatic fun V(n: Int) = n.sp.packed

        /** BackHandler(enabled, onBack) with its composer, flags and defaults mask (bit 1: enabled defaults to true). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun g(enabled: Boolean, onBack: Any?, composer: Any?, changed: Int, defaults: Int) =
            runComposable(composer) { BackHandler(if (defaults and 1 != 0) true else enabled, onBack as () -> Unit) }

        /** MediaType.get(string). */
        @JvmStatic fun N(mediaType: String): okhttp3.MediaType = mediaType.toMediaType()
    }
}
