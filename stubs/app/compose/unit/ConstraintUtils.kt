// Stand-in for Jetpack Compose ui-unit: the invented name app.compose.unit.ConstraintUtils of Constraints' accessors
// (hasBoundedWidth, maxWidth) on a packed Constraints value.
package app.compose.unit

import androidx.compose.ui.unit.Constraints

object ConstraintUtils {
    @JvmStatic fun hasBoundedWidth(constraints: Long) = Constraints(constraints).hasBoundedWidth
    @JvmStatic fun maxWidth(constraints: Long) = Constraints(constraints).maxWidth
}
