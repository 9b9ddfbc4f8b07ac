// Stand-in for an R8-merged class b5.l_2: androidx.core WindowInsetsControllerCompat.Impl (G = hide system bars,
// R = show them transiently by swipe, S = show system bars) and navigation-compose NavHost (i).
package b5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.modifierOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

abstract class l_2 {
    abstract fun G()
    abstract fun R()
    abstract fun S()

    companion object {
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
