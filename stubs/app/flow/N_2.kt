// Stand-in for Jetpack Compose animation: R8 name of SizeTransformImpl (N_2: b = sizeAnimationSpec(initialSize, targetSize)).
package app.flow

class N_2(@JvmField val b: A4.e<Any?, Any?, Any?>)
