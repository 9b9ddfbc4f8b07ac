// Stand-in for Jetpack Compose foundation/ui pointer input: R8 names of the pointer-input node (A_2), whose field F is its packed size (width << 32 | height),
// and PointerInputChange (p_2).
package s0

open class A_2(@JvmField var F: Long = 0L)

/** PointerInputChange: the time (ms) and position (packed Offset) of one pointer sample. */
open class p_2(@JvmField val uptimeMillis: Long, @JvmField val position: Long)
