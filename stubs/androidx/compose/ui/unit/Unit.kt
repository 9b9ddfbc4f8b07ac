// Stand-in for Jetpack Compose ui-unit: Dp, TextUnit/sp, Density, Constraints, IntOffset, LayoutDirection.
package androidx.compose.ui.unit

/**
 * Units and packed geometry values; Constraints here carries only maximum sizes, where Compose's
 * also carries minimums.
 */
@JvmInline value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    operator fun plus(o: Dp) = Dp(value + o.value)
    operator fun minus(o: Dp) = Dp(value - o.value)
    operator fun times(f: Float) = Dp(value * f)
    operator fun div(f: Float) = Dp(value / f)
    override fun toString() = "${value}dp"
    companion object { val Unspecified = Dp(Float.NaN); val Hairline = Dp(0f) }
}
val Int.dp get() = Dp(toFloat())
val Float.dp get() = Dp(this)
val Double.dp get() = Dp(toFloat())

/** sp values packed as (1 shl 32) or float bits; 0 means unspecified. */
@JvmInline value class TextUnit(val packed: Long) {
    val value get() = Float.fromBits(packed.toInt())
    override fun toString() = if (packed == 0L) "Unspecified" else "${value}sp"
    companion object { val Unspecified = TextUnit(0L) }
}
val Int.sp get() = TextUnit((1L shl 32) or (toFloat().toRawBits().toLong() and 0xffffffffL))
val Float.sp get() = TextUnit((1L shl 32) or (toRawBits().toLong() and 0xffffffffL))
val Double.sp get() = toFloat().sp

enum class LayoutDirection : T0.k_2 { Ltr, Rtl }

interface Density : T0.b_2 {
    val density: Float
    /**
     * Defaults to 1 here; in Compose every Density must supply its own fontScale.
     */
    val fontScale: Float get() = 1f
    fun Dp.toPx() = value * density
    /**
     * Truncates: at density 1.5, 1.dp gives 1 here, where Compose's roundToPx rounds to 2.
     */
    fun Dp.roundToPx() = (value * density).toInt()
    fun Int.toDp() = Dp(this / density)
    fun Float.toDp() = Dp(this / density)
    /** Int.toDp()'s value in dp, for Java callers. */
    fun toDp(px: Int): Float = px / density
    override fun j0(px: Int) = px / density
}
fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

/** Constraints packed as maxWidth (high) and maxHeight (low); Int.MAX_VALUE means unbounded. */
@JvmInline value class Constraints(val value: Long) {
    val maxWidth get() = (value ushr 32).toInt()
    val maxHeight get() = value.toInt()
    val hasBoundedWidth get() = maxWidth != Infinity
    val hasBoundedHeight get() = maxHeight != Infinity
    companion object {
        const val Infinity = Int.MAX_VALUE
        fun of(maxWidth: Int, maxHeight: Int) = Constraints((maxWidth.toLong() shl 32) or (maxHeight.toLong() and 0xffffffffL))
    }
}

@JvmInline value class IntOffset(val packed: Long) {
    val x get() = (packed shr 32).toInt()
    val y get() = packed.toInt()
}
fun IntOffset(x: Int, y: Int) = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))

@JvmInline value class IntSize(val packed: Long) {
    val width get() = (packed shr 32).toInt()
    val height get() = packed.toInt()
}
