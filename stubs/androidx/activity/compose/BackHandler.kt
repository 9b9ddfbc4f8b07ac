// Stand-in for activity-compose: LocalOnBackPressedDispatcherOwner, BackHandler and PredictiveBackHandler.
// The callbacks are the R8-named OnBackPressedCallback (c.s) and OnBackInstance (F.N_2) that the decompiled
// pieces in app/compose/bridge extend and drive; this file is the composable front of them.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.BackEventCompat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** LocalOnBackPressedDispatcherOwner: a provided owner, else the view tree's, else the first one among the context wrappers. */
object LocalOnBackPressedDispatcherOwner {
    private val local: ProvidableCompositionLocal<c.z_2?> = compositionLocalOf { null }

    val current: c.z_2?
        @Composable get() = local.current ?: ownerOf(LocalView.current) ?: ownerOf(LocalContext.current)

    @JvmStatic fun ownerOf(view: View): c.z_2? =
        generateSequence(view) { it.parent as? View }.firstNotNullOfOrNull { it.getTag(c.z_2.BACK_DISPATCHER_OWNER_ID) as? c.z_2 }

    @JvmStatic fun ownerOf(context: Context): c.z_2? {
        var walked: Context? = context
        while (walked is ContextWrapper) {
            if (walked is c.z_2) return walked
            walked = walked.baseContext
        }
        return null
    }
}

/** Calls [onBack] on a back press while [enabled]; the newest enabled handler wins. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack by rememberUpdatedState(onBack)
    val callback = remember { object : c.s(enabled) { override fun b() = currentOnBack() } }
    SideEffect { callback.setEnabled(enabled) }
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
