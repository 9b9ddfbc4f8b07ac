// Stand-in for Jetpack Compose ui-graphics vectors: invented names of ImageVector's Builder and DefaultFillType.
package vector

import androidx.compose.ui.graphics.vector.DefaultFillType

class ImageVectorBuilder(name: String, w: Float, h: Float, vw: Float, vh: Float, tint: Long, blend: Int, autoMirror: Boolean, mask: Int) :
    m0.e(name, w, h, vw, vh, tint, blend, autoMirror, mask) {
    companion object {
        @JvmStatic fun addPath(b: m0.e, nodes: List<*>, fill: Any?, stroke: Any?, width: Float, cap: Int, join: Int, miter: Float) =
            m0.e.a(b, nodes, fill, stroke, width, cap, join, miter)
        @JvmStatic fun a(b: m0.e, nodes: List<*>, fill: Any?, stroke: Any?, width: Float, cap: Int, join: Int, miter: Float) =
            m0.e.a(b, nodes, fill, stroke, width, cap, join, miter)
    }
}

object VectorDefaults {
    @JvmField val defaultFillType = DefaultFillType.value
    @JvmField val fillType = defaultFillType
    @JvmField val a = defaultFillType
}
