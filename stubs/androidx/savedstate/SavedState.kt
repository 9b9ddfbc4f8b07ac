// Stand-in for androidx.savedstate: SavedStateRegistry, its owner and the view-tree lookup.
package androidx.savedstate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner

interface SavedStateRegistryOwner : LifecycleOwner {
    val savedStateRegistry: SavedStateRegistry
}

class SavedStateRegistry {
    fun interface SavedStateProvider {
        fun saveState(): Bundle
    }

    private val providers = LinkedHashMap<String, SavedStateProvider>()
    private var restored: Bundle? = null

    /**
     * Before performRestore has run, this stub returns null, unlike androidx.savedstate, which
     * throws IllegalStateException there.
     */
    fun consumeRestoredStateForKey(key: String): Bundle? {
        val state = restored ?: return null
        return state.getBundle(key).also { state.remove(key) }
    }

    fun registerSavedStateProvider(key: String, provider: SavedStateProvider) {
        require(providers.putIfAbsent(key, provider) == null) { "SavedStateProvider with the given key is already registered" }
    }

    fun unregisterSavedStateProvider(key: String) {
        providers.remove(key)
    }

    /**
     * A second call here only replaces the kept state, unlike androidx.savedstate, which throws
     * IllegalStateException once the registry is already restored.
     */
    fun performRestore(savedState: Bundle?) {
        restored = savedState?.getBundle(KEY)
    }

    fun performSave(outBundle: Bundle) {
        val out = Bundle()
        restored?.let { out.putAll(it) }
        for ((key, provider) in providers) out.putBundle(key, provider.saveState())
        if (!out.isEmpty) outBundle.putBundle(KEY, out)
    }

    private companion object {
        const val KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"
    }
}

const val SAVED_STATE_REGISTRY_OWNER_ID = 2131165344

fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? =
    generateSequence(this) { it.parent as? View }
        .firstNotNullOfOrNull { it.getTag(SAVED_STATE_REGISTRY_OWNER_ID) as? SavedStateRegistryOwner }
