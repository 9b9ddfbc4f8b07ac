// Stand-in for activity-compose's rememberLauncherForActivityResult and androidx.activity.result's ActivityResultLauncher
// (R8 name d.i_2, n0 = launch): the launcher starts the contract's intent for a result from the ComponentActivity and
// hands the result the activity receives to the latest callback.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.util.concurrent.atomic.AtomicInteger

class ManagedActivityResultLauncher<I, O> internal constructor(
    private val activity: ComponentActivity,
    private val contract: ActivityResultContract<I, O>,
) : d.i_2() {
    internal var callback: (O) -> Unit = {}
    private val requestCode = nextRequestCode.incrementAndGet() and 0xffff

    @Suppress("UNCHECKED_CAST")
    fun launch(input: I) {
        activity.activityResultCallbacks[requestCode] = { code, data -> callback(contract.parseResult(code, data)) }
        @Suppress("DEPRECATION")
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode)
    }

    @Suppress("UNCHECKED_CAST")
    override fun n0(input: Any?) = launch(input as I)

    internal fun unregister() {
        activity.activityResultCallbacks.remove(requestCode)
    }

    private companion object {
        val nextRequestCode = AtomicInteger()
    }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as ComponentActivity
    // Kept with remember only, so a recreated activity gets a new launcher and request code, while
    // the library keeps its registration key with rememberSaveable.
    val launcher = remember { ManagedActivityResultLauncher(activity, contract) }
    launcher.callback = onResult
    DisposableEffect(launcher) { onDispose { launcher.unregister() } }
    return launcher
}
