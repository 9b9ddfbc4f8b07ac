// Stand-in for Coil (coil-compose 2.x): R8 names of AsyncImagePainter.State (h_2 and kinds), AsyncImage (x_2: b = AsyncImage(model, description, modifier, contentScale), a = the state form), AsyncImageState (r_2), its model-equality delegate (w_2, x_2.a_2 the default) and LocalImageLoader (y_2.a).
package Y2

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.modifierOf
import androidx.compose.ui.node.runComposable
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/** AsyncImagePainter.State and its kinds: Empty (d_2), Loading (f_2), Success (g_2), Error (e). */
interface h_2
interface d_2 : h_2
interface f_2 : h_2
interface g_2 : h_2
interface e : h_2

/** EqualityDelegate: when two models count as the same request. */
interface w_2 {
    fun equals(self: Any?, other: Any?): Boolean
    fun hashCode(self: Any?): Int
}

/** AsyncImageState(model, modelEqualityDelegate, imageLoader). */
class r_2(@JvmField val a: Any?, @JvmField val b: w_2, @JvmField val c: X2.i_2) {
    override fun equals(other: Any?) = other is r_2 && b.equals(a, other.a) && c == other.c
    override fun hashCode() = b.hashCode(a) * 31 + c.hashCode()
}

object x_2 {
    /** DefaultModelEqualityDelegate: plain equals/hashCode. */
    @JvmField val a_2: w_2 = object : w_2 {
        override fun equals(self: Any?, other: Any?) = self == other
        override fun hashCode(self: Any?) = self?.hashCode() ?: 0
    }

    @JvmStatic fun b(model: Any?, contentDescription: String?, m: Any?, contentScale: Any?, c: Any?, changed: Int, mask: Int) =
        runComposable(c) {
            AsyncImage(model, contentDescription, modifierOf(m), contentScale = contentScale as? ContentScale ?: ContentScale.Fit)
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(state: r_2, contentDescription: String?, m: Any?, transform: Any?, onState: Any?, alignment: Any?,
                     contentScale: Any?, alpha: Float, colorFilter: Any?, filterQuality: Int, clipToBounds: Boolean,
                     c: Any?, changed: Int, mask: Int) =
        runComposable(c) {
            AsyncImage(state.a, contentDescription, modifierOf(m),
                transform as? (AsyncImagePainter.State) -> AsyncImagePainter.State ?: AsyncImagePainter.DefaultTransform,
                onState as? (AsyncImagePainter.State) -> Unit, alignment as? Alignment ?: Alignment.Center,
                contentScale as? ContentScale ?: ContentScale.Fit, alpha, colorFilter, filterQuality, clipToBounds)
        }
}

object y_2 {
    @JvmField val a = coil.compose.LocalImageLoader
}
