// Stand-in for Jetpack Compose ui-geometry: Offset, Size, Rect (Offset and Size packed as two floats in a Long).
package androidx.compose.ui.geometry

private fun pack(a: Float, b: Float) = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)

@JvmInline value class Offset(val packedValue: Long) {
    val x get() = Float.fromBits((packedValue shr 32).toInt())
    val y get() = Float.fromBits(packedValue.toInt())
    operator fun plus(o: Offset) = Offset(x + o.x, y + o.y)
    operator fun minus(o: Offset) = Offset(x - o.x, y - o.y)
    override fun toString() = "Offset($x, $y)"
    companion object { val Zero = Offset(0f, 0f) }
}
fun Offset(x: Float, y: Float) = Offset(pack(x, y))

@JvmInline value class Size(val packedValue: Long) {
    val width get() = Float.fromBits((packedValue shr 32).toInt())
    val height get() = Float.fromBits(packedValue.toInt())
    companion object { val Zero = Size(0L) }
}
fun Size(width: Float, height: Float) = Size(pack(width, height))

/** Rect; f0.d_2 (its R8 name) holds the same edges as a_2, b, c, d. */
open class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) :
    f0.d_2(left, top, right, bottom), app.geometry.Bounds {
    val width get() = right - left
    val height get() = bottom - top
    override fun toString() = "Rect($left, $top, $right, $bottom)"
    companion object { val Zero = Rect(0f, 0f, 0f, 0f) }
}
