// Stand-in for Jetpack Compose foundation/ui pointer input: R8 name of the pointer-input node, whose field F is its packed size (width << 32 | height).
package s0

open class A_2(@JvmField var F: Long = 0L)
