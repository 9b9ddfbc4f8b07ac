// Stand-in for androidx.navigation under invented names: NavHostController (NavigationController) and NavBackStackEntry (BackStackEntry).
package navigation

import android.content.Context
import androidx.navigation.NavDestination

open class NavigationController(context: Context) : androidx.navigation.NavHostController(context)

open class BackStackEntry(destination: NavDestination) : M2.h_2(destination)
