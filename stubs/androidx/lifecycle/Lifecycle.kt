// Stand-in for androidx.lifecycle (common, runtime, viewmodel): Lifecycle and its registry, owners,
// ViewModel and its store, viewModelScope, view-tree owners; R8 names N_2, o_2, T_2, V_2.
package androidx.lifecycle

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class Lifecycle {
    abstract fun addObserver(observer: LifecycleObserver)
    abstract fun removeObserver(observer: LifecycleObserver)
    abstract val currentState: State

    enum class State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;
        fun isAtLeast(state: State) = this >= state
    }

    /**
     * This enum lacks the library's ON_ANY event.
     */
    enum class Event(val targetState: State) {
        ON_CREATE(State.CREATED), ON_START(State.STARTED), ON_RESUME(State.RESUMED),
        ON_PAUSE(State.STARTED), ON_STOP(State.CREATED), ON_DESTROY(State.DESTROYED)
    }
}

interface LifecycleObserver
fun interface LifecycleEventObserver : LifecycleObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}

interface LifecycleOwner {
    val lifecycle: Lifecycle
    fun e(): N_2 = lifecycle as N_2
}

/** Lifecycle under its R8 name (a = addObserver, i = currentState), merged with lifecycle statics. */
abstract class N_2 : Lifecycle() {
    fun a(observer: LifecycleObserver) = addObserver(observer)
    fun i(): State = currentState

    companion object {
        const val LIFECYCLE_OWNER_ID = 0x7f0700a2
        const val VIEW_MODEL_STORE_OWNER_ID = 2131165345

        /** viewModelScope */
        @JvmStatic fun k(vm: T_2): CoroutineScope = vm.scope()
        /** ViewTreeLifecycleOwner.get / set; ViewTreeViewModelStoreOwner.get */
        @JvmStatic fun g(view: View): LifecycleOwner? = view.treeTag(LIFECYCLE_OWNER_ID)
        @JvmStatic fun m(view: View, owner: LifecycleOwner?) = view.setTag(LIFECYCLE_OWNER_ID, owner)
        @JvmStatic fun h(view: View): ViewModelStoreOwner? = view.treeTag(VIEW_MODEL_STORE_OWNER_ID)
    }
}

internal inline fun <reified T> View.treeTag(id: Int): T? =
    generateSequence(this) { it.parent as? View }.firstNotNullOfOrNull { it.getTag(id) as? T }

/** Lifecycle.State constants under the R8 name. */
object o_2 {
    @JvmField val CREATED = Lifecycle.State.CREATED
    @JvmField val STARTED = Lifecycle.State.STARTED
    @JvmField val RESUMED = Lifecycle.State.RESUMED
}

/**
 * The library's registry throws when called off the main thread, but this one makes no such check.
 */
class LifecycleRegistry(private val owner: LifecycleOwner) : N_2() {
    /** The current state (read directly by MainActivity). */
    @JvmField var g = State.INITIALIZED
    private val observers = LinkedHashMap<LifecycleObserver, State>()
    private var syncing = false
    private var again = false

    override val currentState get() = g

    override fun addObserver(observer: LifecycleObserver) {
        if (observer in observers) return
        observers[observer] = if (g == State.DESTROYED) State.DESTROYED else State.INITIALIZED
        sync()
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    fun handleLifecycleEvent(event: Lifecycle.Event) {
        g = event.targetState
        sync()
        if (g == State.DESTROYED) observers.clear()
    }

    /** Moves every observer to the current state, one event at a time: down newest first, up oldest first. */
    private fun sync() {
        if (syncing) { again = true; return }
        syncing = true
        do {
            again = false
            val all = observers.keys.toList()
            for (o in all.asReversed()) step(o, down = true)
            for (o in all) step(o, down = false)
        } while (again)
        syncing = false
    }

    private fun step(o: LifecycleObserver, down: Boolean) {
        while (true) {
            val s = observers[o] ?: return
            val target = g
            if (if (down) s <= target else s >= target) return
            if (s == State.INITIALIZED && target == State.DESTROYED) { observers[o] = target; return }
            val event = when (s) {
                State.INITIALIZED -> Event.ON_CREATE
                State.CREATED -> if (down) Event.ON_DESTROY else Event.ON_START
                State.STARTED -> if (down) Event.ON_STOP else Event.ON_RESUME
                else -> Event.ON_PAUSE
            }
            // This stub handles only LifecycleEventObserver instances and fails the cast on any
            // other observer, whereas the library also adapts DefaultLifecycleObserver.
            observers[o] = event.targetState
            (o as LifecycleEventObserver).onStateChanged(owner, event)
        }
    }
}

/** ViewModel. */
abstract class T_2 {
    @Volatile private var scope: CoroutineScope? = null

    internal fun scope(): CoroutineScope = synchronized(this) {
        scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }
    }

    /**
     * This stub only cancels the scope and has no onCleared hook, unlike the library's ViewModel,
     * which calls onCleared on clearing.
     */
    internal fun clear() {
        scope?.cancel()
    }
}

/** ViewModelProvider.Factory (a = create). */
interface V_2 {
    fun a(modelClass: Class<*>): T_2
}

class ViewModelStore {
    private val map = HashMap<String, T_2>()
    operator fun get(key: String): T_2? = map[key]
    fun put(key: String, viewModel: T_2) = map.put(key, viewModel)?.clear()
    fun clear() {
        map.values.forEach { it.clear() }
        map.clear()
    }
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}

class ViewModelProvider(private val owner: ViewModelStoreOwner, private val factory: V_2) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T : T_2> get(modelClass: Class<T>): T {
        // A class with no canonical name gives a key ending in "null" here, where the library
        // throws IllegalArgumentException.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.canonicalName
        val store = owner.viewModelStore
        val found = store[key]
        if (modelClass.isInstance(found)) return found as T
        return (factory.a(modelClass) as T).also { store.put(key, it) }
    }
}
