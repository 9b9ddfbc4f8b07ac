// Stand-in for androidx.activity: ComponentActivity (lifecycle, view-model store, saved state, back
// dispatch, view-tree owners, activity results for its launchers) and BackEventCompat.
package androidx.activity

import activity.BackPressDispatcher
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.N_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SAVED_STATE_REGISTRY_OWNER_ID
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

open class ComponentActivity : Activity(), SavedStateRegistryOwner, ViewModelStoreOwner, c.z_2 {
    @JvmField val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val savedStateRegistry = SavedStateRegistry()
    private var store: ViewModelStore? = null
    @Suppress("DEPRECATION")
    private val dispatcher = BackPressDispatcher { super.onBackPressed() }

    /** Kept across configuration changes through the non-configuration instance. */
    override val viewModelStore: ViewModelStore
        get() = store ?: ((lastNonConfigurationInstance as? ViewModelStore) ?: ViewModelStore()).also { store = it }

    override fun b() = dispatcher

    override fun onRetainNonConfigurationInstance(): Any? = store ?: lastNonConfigurationInstance

    // Events going up are dispatched after the platform callback, events going down before it.
    override fun onCreate(savedInstanceState: Bundle?) {
        savedStateRegistry.performRestore(savedInstanceState)
        super.onCreate(savedInstanceState)
        // Because the event is dispatched inside this method, observers see ON_CREATE before a
        // subclass's code after super.onCreate runs. The library dispatches it only once the whole
        // onCreate has returned.
        lifecycleRegistry.handleLifecycleEvent(Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Event.ON_DESTROY)
        if (!isChangingConfigurations) store?.clear()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Unlike the library, this does not move the lifecycle back to CREATED before saving.
        savedStateRegistry.performSave(outState)
        super.onSaveInstanceState(outState)
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() = dispatcher.onBackPressed()

    /** The activity-result callbacks of the launchers registered here, by request code (see androidx.activity.compose). */
    @JvmField val activityResultCallbacks = HashMap<Int, (Int, android.content.Intent?) -> Unit>()

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        val callback = activityResultCallbacks[requestCode]
        if (callback != null) callback(resultCode, data) else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setContentView(view: View?) {
        initViewTreeOwners()
        super.setContentView(view)
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        initViewTreeOwners()
        super.setContentView(view, params)
    }

    /**
     * Only the two setContentView overloads here set these tags. Unlike the library,
     * setContentView with a layout id and addContentView do not set them.
     */
    private fun initViewTreeOwners() {
        val decor = window.decorView
        N_2.m(decor, this)
        decor.setTag(N_2.VIEW_MODEL_STORE_OWNER_ID, this)
        decor.setTag(SAVED_STATE_REGISTRY_OWNER_ID, this)
        decor.setTag(c.z_2.BACK_DISPATCHER_OWNER_ID, this)
    }
}

open class BackEventCompat(val touchX: Float, val touchY: Float, val progress: Float, val swipeEdge: Int)
