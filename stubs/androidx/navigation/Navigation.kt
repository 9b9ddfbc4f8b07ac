// Stand-in for androidx.navigation (navigation-common, navigation-runtime): destinations, the graph and its
// builder, navigators, back-stack entries, NavOptions and its builders, and the NavController that keeps a
// back stack of routes and publishes its top entry as a flow.
package androidx.navigation

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A screen of the graph, found by its route; its id is the route's hash as NavDestination computes it. */
open class NavDestination(val navigatorName: String, val route: String) {
    val id: Int get() = createRoute(route).hashCode()

    companion object {
        @JvmStatic fun createRoute(route: String?) = if (route != null) "android-app://androidx.navigation/$route" else ""
    }
}

class NavGraph(val startDestinationRoute: String, val nodes: Map<String, NavDestination>) {
    fun findNode(route: String): NavDestination? = nodes[route]
}

/** An instance of a destination on the back stack; [id] tells two visits of one route apart. */
open class NavBackStackEntry(destination: NavDestination) {
    var destination: NavDestination = destination
        internal set
    val id: String = UUID.randomUUID().toString()
    override fun toString() = "NavBackStackEntry(${destination.route}, $id)"
}

open class Navigator(val name: String)

open class NavigatorProvider {
    private val navigators = LinkedHashMap<String, Navigator>()
    fun addNavigator(navigator: Navigator): Navigator? = navigators.put(navigator.name, navigator)
    fun getNavigator(name: String): Navigator =
        navigators[name] ?: throw IllegalStateException("Could not find Navigator with name \"$name\". You must call NavController.addNavigator() for each navigation type.")
}

open class NavGraphBuilder(val provider: NavigatorProvider, val startDestination: String, val route: String?) {
    private val nodes = LinkedHashMap<String, NavDestination>()

    fun addDestination(destination: NavDestination) {
        nodes[destination.route] = destination
    }

    fun build(): NavGraph {
        require(startDestination in nodes) { "navigation destination $startDestination is not a direct child of this NavGraph" }
        return NavGraph(startDestination, LinkedHashMap(nodes))
    }
}

class PopUpToBuilder {
    @JvmField var inclusive = false
    @JvmField var saveState = false
}

/** NavOptionsBuilder: the receiver of `navigate(route) { ... }`; its fields are written directly by the callers. */
open class NavOptionsBuilder {
    @JvmField var launchSingleTop = false
    @JvmField var restoreState = false
    @JvmField var popUpToRoute: String? = null
    @JvmField var popUpToId = -1
    @JvmField var inclusive = false
    @JvmField var saveState = false

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        require(route.isNotBlank()) { "Cannot pop up to an empty route" }
        popUpToRoute = route
        popUpToId = -1
        val b = PopUpToBuilder().apply(popUpToBuilder)
        inclusive = b.inclusive
        saveState = b.saveState
    }

    /** Called after the caller's block ran, so aliases that keep other field spellings can take the values over. */
    open fun onConfigured() {}

    fun build(): NavOptions {
        val route = popUpToRoute
        return NavOptions(launchSingleTop, restoreState, if (route != null) NavDestination.createRoute(route).hashCode() else popUpToId,
            inclusive, saveState, -1, -1).also { it.routeOfPopUpTo = route }
    }
}

open class NavOptions(
    val singleTop: Boolean, val restoreState: Boolean, val popUpToId: Int,
    val popUpToInclusive: Boolean, val popUpToSaveState: Boolean, val enterAnim: Int, val exitAnim: Int,
) {
    internal var routeOfPopUpTo: String? = null
    open val popUpToRoute: String? get() = routeOfPopUpTo

    /** NavOptions.Builder. */
    open class Builder {
        var singleTop = false
        var restoreState = false
        var popUpToId = -1
        var popUpToRoute: String? = null
        var popUpToInclusive = false
        var popUpToSaveState = false
        fun build() = NavOptions(singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, -1, -1)
            .also { it.routeOfPopUpTo = popUpToRoute }
    }
}

/**
 * NavController: a back stack of entries of the graph's destinations. The top entry is published on
 * [currentBackStackEntryFlow] (null until a graph is set or after the last entry was popped).
 */
open class NavController(val context: Context) {
    private val backStackEntries = ArrayList<NavBackStackEntry>()
    private val savedStacks = HashMap<String, List<NavDestination>>()
    private val current = MutableStateFlow<NavBackStackEntry?>(null)
    private var graphOrNull: NavGraph? = null

    open val navigatorProvider: NavigatorProvider by lazy { NavigatorProvider() }
    val currentBackStackEntryFlow: StateFlow<NavBackStackEntry?> get() = current
    val currentBackStackEntry: NavBackStackEntry? get() = backStackEntries.lastOrNull()
    val currentBackStack: List<NavBackStackEntry> get() = backStackEntries.toList()

    val graph: NavGraph
        get() = graphOrNull ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")

    /** Makes [graph] current; an empty back stack starts at its start destination. */
    fun setGraph(graph: NavGraph) {
        if (graphOrNull === graph) return
        graphOrNull = graph
        if (backStackEntries.isEmpty()) navigateTo(graph.startDestinationRoute, null)
        else {
            // A rebuilt graph replaces the destinations of the entries already on the stack (same routes, new content).
            for (entry in backStackEntries) graph.findNode(entry.destination.route)?.let { entry.destination = it }
            dispatchOnDestinationChanged()
        }
    }

    /** Creates the entry object; aliases override it so every spelling of the entry is the same object. */
    protected open fun createEntry(destination: NavDestination): NavBackStackEntry = NavBackStackEntry(destination)

    protected open fun createOptionsBuilder(): NavOptionsBuilder = NavOptionsBuilder()

    /** The receiver of a NavHost's builder block. */
    open fun createGraphBuilder(startDestination: String): NavGraphBuilder = NavGraphBuilder(navigatorProvider, startDestination, null)

    fun navigate(route: String, builder: Function1<NavOptionsBuilder, Any?>) {
        val b = createOptionsBuilder()
        builder.invoke(b)
        b.onConfigured()
        navigate(route, b.build())
    }

    @JvmOverloads
    fun navigate(route: String, navOptions: NavOptions? = null) = navigateTo(route, navOptions)

    private fun navigateTo(route: String, options: NavOptions?) {
        val graph = graph
        val destination = graph.findNode(route)
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph $graph")
        if (options != null) {
            val popRoute = options.popUpToRoute
            if (popRoute != null) popInternal(popRoute, options.popUpToInclusive, options.popUpToSaveState)
            else if (options.popUpToId != -1) {
                backStackEntries.lastOrNull { it.destination.id == options.popUpToId }?.let {
                    popInternal(it.destination.route, options.popUpToInclusive, options.popUpToSaveState)
                }
            }
        }
        val top = backStackEntries.lastOrNull()
        if (options?.singleTop == true && top != null && top.destination.route == route) {
            dispatchOnDestinationChanged()
            return
        }
        val restored = if (options?.restoreState == true) savedStacks.remove(route) else null
        if (restored != null && restored.isNotEmpty()) restored.forEach { backStackEntries += createEntry(it) }
        else backStackEntries += createEntry(destination)
        dispatchOnDestinationChanged()
    }

    /** Pops the top entry; false when the back stack is empty. */
    fun popBackStack(): Boolean {
        if (backStackEntries.isEmpty()) return false
        backStackEntries.removeAt(backStackEntries.size - 1)
        dispatchOnDestinationChanged()
        return true
    }

    fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean = false): Boolean {
        val popped = popBackStackInternal(route, inclusive, saveState)
        return popped && dispatchOnDestinationChanged()
    }

    /** Pops the entries above the newest entry of [route] (and that entry too when [inclusive]) without publishing the change. */
    fun popBackStackInternal(route: String, inclusive: Boolean, saveState: Boolean): Boolean = popInternal(route, inclusive, saveState)

    private fun popInternal(route: String, inclusive: Boolean, saveState: Boolean): Boolean {
        val index = backStackEntries.indexOfLast { it.destination.route == route }
        if (index < 0) return false
        val from = if (inclusive) index else index + 1
        if (from >= backStackEntries.size) return false
        val removed = backStackEntries.subList(from, backStackEntries.size)
        if (saveState) savedStacks[route] = removed.map { it.destination }
        removed.clear()
        return true
    }

    /** Publishes the top entry; true when there is one. */
    fun dispatchOnDestinationChanged(): Boolean {
        current.value = backStackEntries.lastOrNull()
        return backStackEntries.isNotEmpty()
    }
}

open class NavHostController(context: Context) : NavController(context)
