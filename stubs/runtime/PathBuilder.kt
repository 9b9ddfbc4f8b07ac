// Stand-in for Jetpack Compose ui-graphics: invented name of PathBuilder (real names and R8 letters).
package runtime

class PathBuilder(kind: Int) : N.U0_2(kind)
