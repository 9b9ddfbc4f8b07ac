package app.player.ui

import app.model.CatalogItem
import app.store.ContinueWatchingStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs [block] as the body of an effect lambda that the player screen hands to LaunchedEffect as
 * a two-argument function (scope, continuation): the block completes into [continuation], and the
 * result is the block's value or COROUTINE_SUSPENDED, as a suspend lambda's invoke returns.
 */
@Suppress("UNCHECKED_CAST")
internal fun runEffect(continuation: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/**
 * The player's progress save as the Kotlin watchers call it: the same call as
 * [PlayerUtils.syncPlayerProgress] (copy the player's position and duration into the states, then
 * save when both are positive).
 */
fun recordPlaybackPosition(
    store: ContinueWatchingStore,
    item: CatalogItem,
    season: Int?,
    episode: Int?,
    playbackState: Any?,
    positionState: Any?,
    durationState: Any?,
    player: Any?,
) = PlayerUtils.syncPlayerProgress(
    store, item, season, episode, playbackState as N.b0_2<*>, positionState as N.g0_2, durationState as N.g0_2,
    player as androidx.media3.exoplayer.ExoPlayer?,
)

/** Same as [recordPlaybackPosition], under the name the playback watchdog uses. */
fun syncPlayerProgress(
    store: ContinueWatchingStore,
    item: CatalogItem,
    season: Int?,
    episode: Int?,
    playbackState: Any?,
    positionState: Any?,
    durationState: Any?,
    player: Any?,
) = recordPlaybackPosition(store, item, season, episode, playbackState, positionState, durationState, player)

/**
 * A captured value handed to a watcher under the parameter type the watcher declares (the screen
 * keeps its states under plain types; the casts are unchecked, as in the effect lambdas).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.asArg(): T = this as T
