// Stand-in for Jetpack Compose ui-graphics: invented name of PathBuilder.
package app.compose.runtime

class PathBuilder(kind: Int) : N.U0_2(kind)
