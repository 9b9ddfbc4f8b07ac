/*
 * Polls a WebView page every five seconds for a video element and passes each script result to a
 * PlaybackProgressCallback. That callback is also given the store, the item and the state holders.
 * The WebView is read once at the start, and if none is set nothing is polled. The loop ends only
 * when the coroutine is cancelled during a delay.
 */
package app.player.ui2

import android.webkit.WebView
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.model.CatalogItem
import app.store.ContinueWatchingStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun probeVideo(
    webViewState: MutableState<WebView?>,
    scope: CoroutineScope,
    playerState: MutableState<Boolean>,
    playbackPositionState: MutableLongState,
    durationState: MutableLongState,
    store: ContinueWatchingStore,
    item: CatalogItem,
    duration: Int?,
    progress: Int?,
    positionState: MutableState<Boolean>,
    endedState: MutableState<Boolean>,
    readyState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    messageState: MutableState<String?>,
    savedState: MutableState<Boolean>,
    finishedState: MutableState<Boolean>
) {
    val view = webViewState.value ?: return
    // The first poll waits five seconds, as the first tick in reportPlayback does.
    delay(5_000)
    while (true) {
        // Looks for a playing <video> in the page or any of its frames and reports its progress as JSON.
        view.evaluateJavascript(
            "(function scan(w){try{var v=w.document.querySelector('video');\nif(v && isFinite(v.duration) && v.duration>0) return JSON.stringify({position:v.currentTime,duration:v.duration,ended:v.ended});\nfor(var i=0;i<w.frames.length;i++){var r=scan(w.frames[i]);if(r)return r;}}catch(e){}return null;})(window);",
            PlaybackProgressCallback(
                view,
                scope as K4.A_2,
                webViewState,
                playerState,
                playbackPositionState,
                durationState,
                store,
                item,
                duration,
                progress,
                positionState,
                endedState,
                readyState,
                errorState,
                messageState,
                savedState,
                finishedState
            ) as android.webkit.ValueCallback<String>
        )
        // A new callback object is built for every poll; only the shared state holders carry
        // values from one poll to the next.
        delay(5_000)
    }
}
