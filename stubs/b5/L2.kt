// Stand-in for an R8-merged class b5.l_2: androidx.core WindowInsetsControllerCompat.Impl (G = hide system bars,
// R = show them transiently by swipe, S = show system bars), navigation-compose NavHost (i), Compose ui-unit IntSize(w, h) (f)
// and material-icons Icons.Filled.Memory (F) and Error (B).
package b5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Memory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.modifierOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

abstract class l_2 {
    abstract fun G()
    abstract fun R()
    abstract fun S()

    companion object {
        /** Icons.Filled.Memory. */
        @JvmStatic fun F(): ImageVector = Icons.Filled.Memory

        /** Icons.Filled.Error. */
        @JvmStatic fun B(): ImageVector = Icons.Filled.Error

        /** IntSize(width, height) packed as Compose keeps it: width in the high 32 bits, height in the low. */
        @JvmStatic fun f(width: Int, height: Int): Long =
            androidx.compose.ui.unit.IntSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL)).packed

        /** NavHost(navController, startDestination, modifier, contentAlignment, route, enter/exit/popEnter/popExit
         *  transitions, sizeTransform, builder) with composer, changed flags and defaults mask; transitions are not run. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun i(navController: NavHostController, startDestination: String, modifier: Any?, contentAlignment: Any?,
                         route: Any?, enter: Any?, exit: Any?, popEnter: Any?, popExit: Any?, sizeTransform: Any?,
                         builder: Function1<*, *>, composer: Any?, changed: Int, defaults: Int) {
            val body: @Composable () -> Unit = {
                NavHost(navController, startDestination, modifierOf(modifier), builder as NavGraphBuilder.() -> Unit)
            }
            (body as (Composer, Int) -> Unit)(composer as Composer, 1)
        }
    }
}
