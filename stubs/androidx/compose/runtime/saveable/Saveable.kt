// Stand-in for the Jetpack Compose runtime-saveable (androidx.compose.runtime.saveable): rememberSaveable,
// savers and the registry a host provides (LocalSaveableStateRegistry) to save values and restore them later.
// Without a registry the value lives as long as its place in the composition.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}

fun <Original, Saveable : Any> Saver(
    save: SaverScope.(value: Original) -> Saveable?, restore: (value: Saveable) -> Original?,
): Saver<Original, Saveable> = object : Saver<Original, Saveable> {
    override fun SaverScope.save(value: Original) = save.invoke(this, value)
    override fun restore(value: Saveable) = restore.invoke(value)
}

@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = AutoSaver as Saver<T, Any>

private val AutoSaver = Saver<Any?, Any>({ it }, { it })

/** Real Compose API: keeps providers by key; [performSave] collects their values, keyed, for a later restore. */
interface SaveableStateRegistry {
    fun canBeSaved(value: Any): Boolean
    fun consumeRestored(key: String): Any?
    fun registerProvider(key: String, valueProvider: () -> Any?): Entry
    fun performSave(): Map<String, List<Any?>>

    interface Entry {
        fun unregister()
    }
}

fun SaveableStateRegistry(
    restoredValues: Map<String, List<Any?>>?, canBeSaved: (Any) -> Boolean,
): SaveableStateRegistry = SaveableStateRegistryImpl(restoredValues, canBeSaved)

val LocalSaveableStateRegistry = staticCompositionLocalOf<SaveableStateRegistry?> { null }

private class SaveableStateRegistryImpl(restored: Map<String, List<Any?>>?, private val canSave: (Any) -> Boolean) :
    SaveableStateRegistry {
    private val restored = HashMap<String, List<Any?>>(restored ?: emptyMap())
    private val providers = LinkedHashMap<String, MutableList<() -> Any?>>()

    override fun canBeSaved(value: Any) = canSave(value)

    override fun consumeRestored(key: String): Any? {
        val list = restored.remove(key) ?: return null
        if (list.size > 1) restored[key] = list.subList(1, list.size)
        return list.firstOrNull()
    }

    override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableStateRegistry.Entry {
        require(key.isNotBlank()) { "Registered key is empty or blank" }
        providers.getOrPut(key) { ArrayList() }.add(valueProvider)
        return object : SaveableStateRegistry.Entry {
            override fun unregister() {
                val list = providers[key] ?: return
                list.remove(valueProvider)
                if (list.isEmpty()) providers.remove(key)
            }
        }
    }

    override fun performSave(): Map<String, List<Any?>> {
        val out = HashMap<String, List<Any?>>(restored)
        for ((key, list) in providers) {
            out[key] = list.map { p ->
                p().also { v -> check(v == null || canSave(v)) { "$v cannot be saved in the registry" } }
            }
        }
        return out
    }
}

private class SaveableHolder<T>(
    var saver: Saver<T, Any>, var registry: SaveableStateRegistry?, var key: String, var value: T,
    var inputs: Array<out Any?>,
) : RememberObserver, SaverScope {
    private var entry: SaveableStateRegistry.Entry? = null

    override fun canBeSaved(value: Any) = registry?.canBeSaved(value) ?: true

    fun register() {
        entry?.unregister()
        entry = registry?.registerProvider(key) { with(saver) { save(value) } }
    }

    fun update(saver: Saver<T, Any>, registry: SaveableStateRegistry?, key: String) {
        this.saver = saver
        if (registry !== this.registry || key != this.key) {
            this.registry = registry
            this.key = key
            register()
        }
    }

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
        entry = null
    }

    override fun onAbandoned() = onForgotten()
}

/**
 * Like remember, and the value is also saved in the LocalSaveableStateRegistry (under [key] or the place's
 * composite key hash) and restored from it when the composition is rebuilt. New [inputs] run [init] again.
 */
@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?, saver: Saver<T, out Any> = autoSaver(), key: String? = null, init: () -> T,
): T {
    val finalKey = if (!key.isNullOrEmpty()) key else currentCompositeKeyHash.toString(36)
    val registry = LocalSaveableStateRegistry.current
    @Suppress("UNCHECKED_CAST") val s = saver as Saver<T, Any>
    val holder = remember {
        val restored = registry?.consumeRestored(finalKey)?.let { s.restore(it) }
        SaveableHolder(s, registry, finalKey, restored ?: init(), inputs)
    }
    if (!holder.inputs.contentEquals(inputs)) {
        holder.value = init()
        holder.inputs = inputs
    }
    SideEffect { holder.update(s, registry, finalKey) }
    return holder.value
}

@Composable
fun <T> rememberSaveable(
    vararg inputs: Any?, stateSaver: Saver<T, out Any>, key: String? = null, init: () -> MutableState<T>,
): MutableState<T> = rememberSaveable(*inputs, saver = mutableStateSaver(stateSaver), key = key, init = init)

@Suppress("UNCHECKED_CAST")
private fun <T> mutableStateSaver(inner: Saver<T, out Any>): Saver<MutableState<T>, MutableState<Any?>> {
    val s = inner as Saver<T, Any>
    // Both the saved and the restored state are built with the default structural policy, so a
    // state made with the referential or never-equal policy loses it after a restore; Compose
    // carries the original state's policy over and throws unless the state is a
    // SnapshotMutableState.
    return Saver(
        save = { state -> mutableStateOf(with(s) { save(state.value) }) },
        restore = { saved -> mutableStateOf(saved.value?.let { s.restore(it) } as T) },
    )
}
