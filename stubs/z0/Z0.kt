// Stand-in for Jetpack Compose UI platform internals under R8 names: ViewConfiguration (N0_2) and its local (g0_2.q), ViewTreeOwners (l_2), WrappedComposition (j1_2) and its content lambda (i1_2), the cache-clearing component callbacks (N_2, O_2), the frame-callback dispatcher (W_2), the text-input owner and session (S_2, q0_2), SemanticsNode visibility (L_2).
package z0

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/** ViewConfiguration: d() = maximumFlingVelocity. */
interface N0_2 { fun d(): Float }

object g0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField val q = androidx.compose.ui.platform.LocalViewConfiguration as N.W0_2<androidx.compose.ui.platform.ViewConfiguration>
}

/** SemanticsNode helpers: w = the node is visible (nothing is drawn transparent here, so every node is). */
object L_2 {
    @JvmStatic fun w(node: Any?): Boolean = node != null
}

/** ViewTreeOwners: a = the LifecycleOwner, b = the SavedStateRegistryOwner. */
class l_2(@JvmField val a: LifecycleOwner, @JvmField val b: Any? = null)

/** What WrappedComposition hands content to (k.j(content) = setContent on the original composition). */
interface ContentSink { fun j(content: Any?) }

/**
 * WrappedComposition: l = disposed, m = the lifecycle it observes, n = the last content, k = the original
 * composition. Content is set when the lifecycle is at least CREATED and again on ON_CREATE; ON_DESTROY disposes.
 */
class j1_2(original: Composition) : LifecycleEventObserver {
    @JvmField var l = false
    @JvmField var m: androidx.lifecycle.N_2? = null
    @JvmField var n: Any? = null
    @JvmField val k: ContentSink = object : ContentSink {
        @Suppress("UNCHECKED_CAST")
        override fun j(content: Any?) =
            original.setContent(content as @androidx.compose.runtime.Composable () -> Unit)
    }
    private val composition = original

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) dispose()
        else if (event == Lifecycle.Event.ON_CREATE && !l) n?.let { k.j(V.a(-2000640158, i1_2(this, it, 1), true)) }
    }

    fun dispose() {
        if (!l) {
            l = true
            m?.removeObserver(this)
            composition.dispose()
        }
    }
}

/** The content lambda WrappedComposition sets: runs the content with the composer it is given. */
class i1_2(@JvmField val a: j1_2, @JvmField val b: Any?, @JvmField val c: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (b as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** Component callbacks that clear a cache (the ImageVector cache) when the configuration changes or memory runs low. */
open class N_2(@JvmField val a: MutableMap<Any?, Any?> = HashMap(), @JvmField var b: Configuration? = null) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (b == null || b!!.diff(newConfig) != 0) a.clear()
        b = Configuration(newConfig)
    }
    @Deprecated("platform") override fun onLowMemory() = a.clear()
    override fun onTrimMemory(level: Int) = a.clear()
}

/** Component callbacks that clear the resource-id cache. */
open class O_2(@JvmField val a: MutableMap<Any?, Any?> = HashMap()) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) = a.clear()
    @Deprecated("platform") override fun onLowMemory() = a.clear()
    override fun onTrimMemory(level: Int) = a.clear()
}

/** The frame-callback side of AndroidUiDispatcher: n = its lock, p = callbacks waiting for the next frame. */
open class W_2 {
    @JvmField val n = Any()
    @JvmField val p: MutableList<Any?> = ArrayList()
    fun runFrame(frameTimeNanos: Long) {
        val due = synchronized(n) { ArrayList(p).also { p.clear() } }
        for (cb in due) (cb as android.view.Choreographer.FrameCallback).doFrame(frameTimeNanos)
    }
}

/** The view side of text input: k.a.e() restarts input on the view (after a session ends). */
open class S_2(view: View) {
    @JvmField val k = Input(view)
    class Input(view: View) { @JvmField val a = Restarter(view) }
    class Restarter(private val view: View) {
        fun e() { (view.context.getSystemService(InputMethodManager::class.java))?.restartInput(view) }
    }
}

/**
 * A platform text-input session: c = its lock, e = disposed, d = weak references to the input connections
 * it made (P.d_2 of WeakReference); a = the context it runs in, b = what starts input.
 */
open class q0_2(@JvmField val a: Any?, @JvmField val b: Any?) {
    @JvmField val c = Any()
    @JvmField var e = false
    @JvmField val d = P.d_2<WeakReference<*>>(arrayOfNulls(16))
}
