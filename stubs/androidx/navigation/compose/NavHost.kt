// Stand-in for navigation-compose: the navigators, NavGraphBuilder.composable and the NavHost composable that
// shows the destination of the controller's current back-stack entry.
package androidx.navigation.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedScopeInstance
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

open class ComposeNavigator : Navigator(NAME) {
    /** A destination whose content is a composable lambda of (scope, entry, composer, changed). */
    class Destination(route: String, val content: Any) : NavDestination(NAME, route)

    companion object {
        const val NAME = "composable"
    }
}

open class ComposeNavGraphNavigator(val navigatorProvider: NavigatorProvider) : Navigator("navigation")

open class DialogNavigator : Navigator("dialog")

/** NavGraphBuilder.composable(route) { entry -> ... }: [content] is a composable lambda (scope, entry, composer, changed). */
fun NavGraphBuilder.composable(route: String, content: Any) = addDestination(ComposeNavigator.Destination(route, content))

/**
 * NavHost: builds the graph once per controller, start route and builder, sets it on the controller and shows
 * the current entry's destination. A back press pops the back stack while it holds more than one entry.
 */
@Composable
fun NavHost(navController: NavHostController, startDestination: String, modifier: Modifier = Modifier,
            builder: NavGraphBuilder.() -> Unit) {
    val graph = remember(navController, startDestination, builder) {
        navController.createGraphBuilder(startDestination).apply(builder).build()
    }
    navController.setGraph(graph)
    val entry = navController.currentBackStackEntryFlow.collectAsState().value
    BackHandler(enabled = navController.currentBackStack.size > 1) { navController.popBackStack() }
    Box(modifier) {
        if (entry != null) ShowEntry(entry)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun ShowEntry(entry: NavBackStackEntry) {
    val composer = currentComposer
    // The content's receiver is the AnimatedContentScope that the animation stand-in hands to animated content.
    // One movable group per entry, so a new entry starts with fresh slots and a left one is disposed.
    composer.startMovableGroup(0x4e415648, entry.id)
    val content = (entry.destination as? ComposeNavigator.Destination)?.content
    // A composable lambda is every FunctionN at once, so Kotlin's arity check would not take it as a Function4.
    if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(AnimatedScopeInstance, entry, composer, 0)
    else (content as? Function4<Any?, Any?, Any?, Any?, Any?>)?.invoke(AnimatedScopeInstance, entry, composer, 0)
    composer.endMovableGroup()
}
