// Stand-in for Jetpack Compose ui-graphics vectors: invented names (app.compose.ui) of ImageVector and its Builder.
package app.compose.ui.graphics.vector

interface ImageVector

class ImageVectorBuilder(name: String, w: Float, h: Float, vw: Float, vh: Float, tint: Long, blend: Int, autoMirror: Boolean, mask: Int) :
    m0.e(name, w, h, vw, vh, tint, blend, autoMirror, mask) {
    companion object {
        @JvmStatic fun addPath(b: m0.e, nodes: List<*>, fill: Any?, stroke: Any?, width: Float, cap: Int, join: Int, miter: Float) =
            m0.e.a(b, nodes, fill, stroke, width, cap, join, miter)
    }
}
