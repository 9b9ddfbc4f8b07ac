/*
 * Shows a catalogue item's trailers, fetched off the main thread and kept in Compose state keyed
 * by the item's id. A LaunchedEffect keyed by that id and by an attempt counter runs
 * TrailerLookupCoroutine on Dispatchers.IO. It stores either the list or an error message, and the
 * body shows loading text, the error with Retry, or a row of trailer cards. Retry bumps the
 * counter, which relaunches the effect.
 */
package app.trailer.ui

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.model.CatalogItem
import com.talbefen.tv.features.trailers.TrailerPlayerActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The trailer service's client, shared by every lookup (TrailerLookupCoroutine). */
@JvmField val httpClient = T4.s(T4.r_2())

/**
 * The title's trailers: "Trailers" (when [showHeading]), then while the lookup runs "Loading trailers…", on a
 * refusal its message and Retry (which looks up again), else one card per trailer (TrailerVideoContent) that
 * opens TrailerPlayerActivity with its YouTube id and title; a title without trailers shows nothing.
 */
@Composable
fun TrailerSection(item: CatalogItem, showHeading: Boolean) {
    // Read during composition because a card's click runs later, outside composition.
    val context = LocalContext.current
    // Keyed by item.id, so a new item starts again at attempt 0 with no list and no error.
    val attempt = remember(item.id) { mutableIntStateOf(0) }
    val trailers = remember(item.id) { mutableStateOf<List<TrailerVideo>?>(null) }
    val error = remember(item.id) { mutableStateOf<String?>(null) }
    // A change to either key cancels the running lookup and starts a new one.
    LaunchedEffect(item.id, attempt.intValue) {
        // Both are cleared first, so a retry shows the loading text rather than the old message or
        // list.
        error.value = null
        trailers.value = null
        try {
            // The lookup runs on the IO dispatcher, and its result is stored after withContext
            // returns.
            @Suppress("UNCHECKED_CAST")
            trailers.value = withContext(Dispatchers.IO, TrailerLookupCoroutine(item, null) as suspend CoroutineScope.() -> List<TrailerVideo>)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation by a key change, or by leaving composition, ends the
            // effect instead of showing as a load error.
            throw e
        } catch (e: TrailerLoadException) {
            // Caught before the general Exception, so the service's own refusal text is shown.
            error.value = e.message
        } catch (e: Exception) {
            // Any other failure gets this fixed message.
            error.value = "Unable to load trailers. Please try again."
        }
    }
    val list = trailers.value
    // A successful but empty list hides the whole section, heading included. A null list, meaning
    // loading or failed, goes on to the body.
    if (list != null && list.isEmpty()) return
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (showHeading) Text("Trailers", color = Color(theme.AppColors.textPrimary), style = MaterialTheme.typography.titleMedium)
        val message = error.value
        // The error is checked first: after a failure the list is null and the message is set, so
        // Retry shows, not the loading text.
        when {
            message != null -> {
                Text(message, color = Color(theme.AppColors.textSecondary), style = MaterialTheme.typography.bodyMedium)
                // Incrementing changes the effect's key, which relaunches the lookup.
                TextButton(onClick = { attempt.intValue++ }) {
                    (RetryButtonSingletons.retryButtonContent as ComposableLambda).invoke(this, currentComposer, 0)
                }
            }
            list == null -> Text("Loading trailers\u2026", color = Color(theme.AppColors.textSecondary), style = MaterialTheme.typography.bodyMedium)
            else -> LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(list.size) { index ->
                    val video = list[index]
                    // Uses the context captured above. The fixed 280dp width keeps the cards
                    // scrolling sideways.
                    Surface(onClick = {
                        context.startActivity(Intent(context, TrailerPlayerActivity::class.java)
                            .putExtra("youtube_id", video.youtubeId).putExtra("title", video.title))
                    }, modifier = Modifier.width(280.dp)) {
                        @Suppress("UNCHECKED_CAST")
                        (TrailerVideoContent(video, 1) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}
