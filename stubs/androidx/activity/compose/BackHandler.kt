// Stand-in for activity-compose: LocalOnBackPressedDispatcherOwner, BackHandler and PredictiveBackHandler.
// The callbacks are the R8-named OnBackPressedCallback (c.s) and OnBackInstance (F.N_2); BackHandler and the
// owner lookup are the first commit's pieces in app/compose/bridge (StateBackCallback, VisibilityUpdater,
// OwnerLocator), and this file is their composable front.
package androidx.activity.compose

import androidx.activity.BackEventCompat
import app.compose.bridge.OwnerLocator
import app.compose.bridge.StateBackCallback
import app.compose.bridge.VisibilityUpdater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** LocalOnBackPressedDispatcherOwner (OwnerLocator): a provided owner, else the view tree's, else the first one among the context wrappers. */
object LocalOnBackPressedDispatcherOwner {
    val current: c.z_2?
        @Composable get() = OwnerLocator.findOwner(currentComposer as N.p_2)
}

/** Calls [onBack] on a back press while [enabled]; the newest enabled handler wins. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    // StateBackCallback calls the latest onBack from its state, as the A4.a the Java callers pass.
    val action = remember(onBack) { onBack as? A4.a<*> ?: object : A4.a<Unit> { override fun a() = onBack() } }
    val currentOnBack = rememberUpdatedState(action)
    val callback = remember { StateBackCallback(currentOnBack as N.b0_2<*>, enabled) }
    @Suppress("UNCHECKED_CAST")
    SideEffect(VisibilityUpdater(callback, enabled) as () -> Unit)
    val owner = LocalOnBackPressedDispatcherOwner.current
        ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
    DisposableEffect(owner, callback) {
        owner.b().addCallback(owner, callback)
        onDispose { callback.remove() }
    }
}

/** Hands the back gesture to [onBack] as a flow of progress events; a plain back press sends an empty flow that completes. */
@Composable
fun PredictiveBackHandler(enabled: Boolean = true, onBack: suspend (progress: Flow<BackEventCompat>) -> Unit) {
    val currentOnBack by rememberUpdatedState(onBack)
    val scope = rememberCoroutineScope()
    val callback = remember { PredictiveBackCallback(enabled, scope) { currentOnBack(it) } }
    LaunchedEffect(enabled) { callback.changeEnabled(enabled) }
    val owner = LocalOnBackPressedDispatcherOwner.current
        ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
    DisposableEffect(owner, callback) {
        owner.b().addCallback(owner, callback)
        onDispose { callback.remove() }
    }
}

private class PredictiveBackCallback(enabled: Boolean, private val scope: CoroutineScope,
                                     private val onBack: suspend (Flow<BackEventCompat>) -> Unit) : c.s(enabled) {
    private var instance: F.N_2? = null
    private var inGesture = false

    fun changeEnabled(enabled: Boolean) {
        if (!enabled && !inGesture && a) instance?.f()
        setEnabled(enabled)
    }

    override fun d(backEvent: c.b_2) {
        instance?.f()
        if (a) instance = F.N_2(scope, true, onBack as Function2<*, *, *>, this)
        inGesture = true
    }

    override fun c(backEvent: c.b_2) {
        instance?.l_3?.trySend(backEvent)
    }

    override fun b() {
        val current = instance
        if (current != null && !current.k) { current.f(); instance = null }
        val running = instance ?: F.N_2(scope, false, onBack as Function2<*, *, *>, this).also { instance = it }
        running.l_3.close()
        running.k = false
        inGesture = false
    }

    override fun a() {
        instance?.f()
        instance?.k = false
        inGesture = false
    }
}
