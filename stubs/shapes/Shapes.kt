// Stand-in for Jetpack Compose foundation shapes: invented names of RoundedCornerShape.
package shapes

interface RoundedShape
object RoundedShapes { @JvmStatic fun rounded(dp: Float) = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(dp)) }
