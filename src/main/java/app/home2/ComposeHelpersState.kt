@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.home2

/** Writes a Boolean flag state (an R8 outline of `state.value = value`). */
@Suppress("UNCHECKED_CAST")
fun setFlag(state: N.MutableState<*>, value: Boolean) {
    (state as N.MutableState<Any?>).value = value
}

/** [value] kept within [min]..[max] (an R8 outline of `coerceIn`). */
fun coerceInFloatRange(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

/** Two floats packed into one Long, x in the high bits, as Compose packs an Offset. */
fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** Kotlin's coerceIn for Longs (an R8 outline). */
fun coerceIn(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
