/*
 * Waits 15 s while a 111movies page is still loading and, if that same load is still unfinished
 * afterwards, bumps the epoch, stops the WebView, loads a blank page and runs release.
 */
package app.player.ui2

import android.webkit.WebView
import app.flow.CounterState
import app.flow.MutableState
import app.remote.PlaybackServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.blankPageGuard(
    disabled: Boolean,
    release: Callback,
    source: MutableState<PlaybackServer>,
    ready: MutableState<Boolean>,
    epoch: CounterState,
    loading: MutableState<Boolean>,
    view: MutableState<WebView?>
) {
    if (disabled) return
    if (source.value.id != "111movies" || ready.value) return
    // Snapshot of the epoch; any change during the delay means a newer load started and cancels
    // this run.
    val timeout = epoch.intValue
    delay(15_000L)
    // Only act if nothing restarted the load meanwhile and the page is still loading.
    if (epoch.intValue != timeout || !loading.value || source.value.id != "111movies" || ready.value) return
    // Bumping the epoch voids any other wait holding the old value.
    epoch.intValue = epoch.intValue + 1
    view.value?.stopLoading()
    view.value?.loadUrl("about:blank")
    release.invoke()
}
