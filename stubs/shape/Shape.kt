// Stand-in for Jetpack Compose foundation shapes: invented name of CircleShape.
package shape

object RoundedCornerShapeKt { @JvmField val a = androidx.compose.foundation.shape.CircleShape }
