// Stand-in for androidx.navigation under R8 names: NavHostController (C_2), NavBackStackEntry (NavBackStackEntry, h_2),
// NavGraphBuilder (z_2), NavigatorProvider (J_2), NavOptionsBuilder (G), NavOptions.Builder (E_2), NavOptions (F_2)
// and NavDestination.Companion (v_2).
package M2

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavigatorProvider
import kotlinx.coroutines.flow.StateFlow

/** NavHostController: v = navigatorProvider, D = currentBackStackEntryFlow, l = navigate(route, builder), n = popBackStack. */
open class C_2(context: Context) : navigation.NavigationController(context) {
    @JvmField val v = J_2()
    @JvmField val D: StateFlow<androidx.navigation.NavBackStackEntry?> = currentBackStackEntryFlow

    override val navigatorProvider: NavigatorProvider get() = v

    override fun createEntry(destination: NavDestination): androidx.navigation.NavBackStackEntry = navigation.BackStackEntry(destination)
    override fun createOptionsBuilder(): NavOptionsBuilder = G()
    override fun createGraphBuilder(startDestination: String): NavGraphBuilder = z_2(v, startDestination, null)

    @Suppress("UNCHECKED_CAST")
    fun l(route: String, builder: Function1<*, *>) = navigate(route, builder as Function1<NavOptionsBuilder, Any?>)
    fun n(): Boolean = popBackStack()

    companion object {
        /** navigate$default(controller, route, navOptions, defaults mask). */
        @JvmStatic fun m(controller: C_2, route: String, options: NavOptions?, mask: Int) = controller.navigate(route, options)
    }
}

open class NavBackStackEntry(destination: NavDestination) : androidx.navigation.NavBackStackEntry(destination)
open class h_2(destination: NavDestination) : NavBackStackEntry(destination)

open class z_2(provider: NavigatorProvider, startDestination: String, route: String?) : NavGraphBuilder(provider, startDestination, route)

/** NavigatorProvider; a = addNavigator. */
open class J_2 : NavigatorProvider() {
    fun a(navigator: androidx.navigation.Navigator) = addNavigator(navigator)
}

/** NavOptions.Builder: a singleTop, b restoreState, c popUpToId, d popUpToRoute, e popUpToSaveState, f popUpToInclusive, g/h animations. */
class E_2 : NavOptions.Builder() {
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c = -1
    @JvmField var d: String? = null
    @JvmField var e = false
    @JvmField var f = false
    @JvmField var g = -1
    @JvmField var h = -1
}

/** NavOptionsBuilder: a its NavOptions.Builder, b launchSingleTop, c restoreState, d popUpToId, e popUpToRoute, f inclusive;
 *  the real-named fields written by the app's blocks are copied over once a block ran. */
class G : NavOptionsBuilder() {
    @JvmField val a = E_2()
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = -1
    @JvmField var e: String? = null
    @JvmField var f = false

    override fun onConfigured() {
        b = b || launchSingleTop
        c = c || restoreState
        if (popUpToRoute != null) { e = popUpToRoute; d = -1; f = inclusive }
        else if (popUpToId != -1) { d = popUpToId; f = inclusive }
        launchSingleTop = b; restoreState = c; popUpToRoute = e; popUpToId = d; inclusive = f
    }
}

/** NavOptions(singleTop, restoreState, popUpToId, popUpToSaveState, popUpToInclusive, enterAnim, exitAnim); h = popUpToRoute. */
class F_2(singleTop: Boolean, restoreState: Boolean, popUpToId: Int, saveState: Boolean, inclusive: Boolean, enterAnim: Int, exitAnim: Int) :
    NavOptions(singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim) {
    @JvmField var h: String? = null
    override val popUpToRoute: String? get() = h
}

/** NavDestination.Companion. */
object v_2 {
    @JvmField val r = 0
}
