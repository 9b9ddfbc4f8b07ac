package app.update

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import com.talbefen.tv.core.update.UpdateDownloadService
import concurrency.GuardedCallContinuation
import focus.FocusRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import runtime.MutableState

/**
 * The update prompt over the app: once per start it restores a pending update or asks the server
 * (UpdateManager.restorePendingUpdate), then shows UpdateScreen's dialog while the state holds an
 * update and the prompt was not put off. "Update Now" and Retry start UpdateDownloadService.
 */
@Composable
fun UpdateDialog() {
    val context = LocalContext.current
    val updateState = remember { mutableStateOf<UpdateState>(IdleState) }
    val pendingState = remember { mutableStateOf(true) }
    val focus = remember { FocusRequester() }
    val updater = rememberCoroutineScope() as GuardedCallContinuation
    LaunchedEffect(Unit) {
        launch { UpdateManager.restorePendingUpdate(context.applicationContext) }
        UpdateManager.state.collect { updateState.value = it }
    }
    val info = updateState.value.getUpdateInfo()
    if (info == null || !pendingState.value) return
    val onRetry = { context.startForegroundService(Intent(context, UpdateDownloadService::class.java)); Unit }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        UpdateScreen(info, context, updateState as MutableState<UpdateState>, pendingState as MutableState<Boolean>, focus, updater, onRetry, false, 1)
            .invoke(currentComposer, 0)
    }
}

/** The failed state's button: installs the kept APK again when there is one, otherwise retries the download. */
class FailedAction(
    private val state: FailedState,
    private val onRetry: () -> Unit,
    private val updater: GuardedCallContinuation,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val apk = state.apk
        if (apk == null) onRetry() else updater.launch { UpdateManager.installReadyUpdate(context, DownloadedUpdate(state.info, apk)) }
    }
}

/** The dialog's effect on each change of state kind: the focus goes to its first button. */
class FocusEffect(
    @Suppress("UNUSED_PARAMETER") info: UpdateInfo,
    private val focus: FocusRequest,
    @Suppress("UNUSED_PARAMETER") state: MutableState<UpdateState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        (suspend { (focus as FocusRequester).requestFocus(); Unit }).startCoroutineUninterceptedOrReturn(continuation)
}
