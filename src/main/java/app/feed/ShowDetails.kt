/*
 * Hosts a show's details screen. Each piece of screen state lives in a holder remembered under the
 * show's id. Four LaunchedEffects fill the seasons, episodes, next episode and cast through
 * quietly, so one failed load leaves the others running. SeriesListBuilder receives the same
 * holders and writes back through them, for example the selected season, the cast member or the
 * episode to download. Setting castMember or downloadEpisode opens that item's sheet above the
 * list until its dismiss action clears the holder.
 */
package app.feed

// The host of the show details (the part of the signed-in content that builds SeriesListBuilder for a show).

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.catalog.SearchRepository
import app.details.CastMemberSheet
import app.model.CastMember
import app.model.CatalogItem
import app.model.EpisodeInfo
import app.model.MediaKind
import app.model.SeasonInfo
import app.player.ui.PlayerUtils
import app.remote.PlaybackServer
import app.remote.ServerRegistry
import app.store.ContinueWatchingItem
import app.store.ContinueWatchingStore
import app.theme.ScreenBackground
import download.OfflineDownloadManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow

/**
 * Wraps a Kotlin lambda as an A4.a, the form SourcePickerSheet and SeriesListBuilder take here for
 * plain actions.
 */
private fun action0(f: () -> Unit) = object : A4.a<Unit> {
    override fun invoke() = f()
}

/**
 * One-argument form of action0, used for the server choice and for opening another title.
 */
private fun <T> action1(f: (T) -> Unit) = object : A4.c_2<T, Unit> {
    override fun invoke(p: T) = f(p)
}

/** Runs a load; a failed one leaves its states as they were (a cancelled one ends the effect). */
private suspend fun quietly(load: suspend () -> Unit) {
    try {
        load()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        android.util.Log.w("TalbeFen", "Show details: ${e.message}")
    }
}

/**
 * A show's details: the seasons (ScrollToSelected picks the saved season, else the first), the selected
 * season's episodes (PageLoader), the next episode to air (DetailLoader) and the cast (ListFetcher), in the
 * LazyColumn that SeriesListBuilder fills. Play/Resume and an episode row hand season, episode and position
 * to [onPlay]; Resume is the saved episode of this show's Continue Watching entry, in its season.
 */
@Composable
fun ShowDetailsScreen(show: CatalogItem, isInList: Boolean, repository: SearchRepository, profileId: String, selectedServerId: String,
                      onServerSelected: (PlaybackServer) -> Unit, onToggleList: () -> Unit, onPlay: (Int, Int, Long) -> Unit,
                      onBack: () -> Unit, onOpenTitle: (CatalogItem) -> Unit) {
    val context = LocalContext.current
    val servers = remember(context) { ServerRegistry(context).servers }
    // Picks the chosen server, then "vixsrc", then the first in the registry. For an unknown id
    // "x" with "vixsrc" registered, that gives "vixsrc". An empty registry makes first() throw
    // NoSuchElementException.
    val server = servers.firstOrNull { it.id == selectedServerId } ?: servers.firstOrNull { it.id == "vixsrc" } ?: servers.first()
    // Keyed on profileId, so a profile switch reads another profile's Continue Watching list.
    val store = remember(profileId) { ContinueWatchingStore(context, profileId) }
    @Suppress("UNCHECKED_CAST")
    val watching = (store.items as StateFlow<List<ContinueWatchingItem>>).collectAsState().value
    // Only a show entry with this show's id counts; with none, resume, savedSeason and
    // savedEpisode are all null.
    val resume = watching.firstOrNull { it.kind == MediaKind.SHOW && it.itemId == show.id }
    val savedSeason = resume?.season
    val savedEpisode = resume?.episode
    val downloads = remember(context) { OfflineDownloadManager.queueGate.get(context) }

    // Keyed on show.id, so opening another show starts every holder afresh and does not carry over
    // the previous show's data.
    val seasons = remember(show.id) { mutableStateOf<List<SeasonInfo>>(emptyList()) }
    val seasonsLoading = remember(show.id) { mutableStateOf(false) }
    // The saved season is read only when the holder is created. A Continue Watching update that
    // arrives later does not move the selection.
    val selectedSeason = remember(show.id) { mutableIntStateOf(savedSeason ?: 1) }
    val seasonMenuExpanded = remember(show.id) { mutableStateOf(false) }
    val episodes = remember(show.id) { mutableStateOf<Any?>(emptyList<EpisodeInfo>()) }
    val episodesLoading = remember(show.id) { mutableStateOf(false) }
    val busy = remember(show.id) { mutableStateOf(false) }
    val nextEpisode = remember(show.id) { mutableStateOf<EpisodeInfo?>(null) }
    val cast = remember(show.id) { mutableStateOf<List<CastMember>>(emptyList()) }
    val castMember = remember(show.id) { mutableStateOf<CastMember?>(null) }
    val downloadEpisode = remember(show.id) { mutableStateOf<EpisodeInfo?>(null) }

    LaunchedEffect(show.id) { quietly { scrollToSelected(repository, show, seasonsLoading, seasons, savedSeason, selectedSeason) } }
    // Keyed on the season as well, so picking a season reruns only this load and the other three
    // effects keep their results.
    LaunchedEffect(show.id, selectedSeason.intValue) {
        // Cleared first so that, when going from season 1 to season 2, season 1's episodes are not
        // shown while season 2 loads.
        episodes.value = emptyList<EpisodeInfo>()
        quietly { loadNextPage(repository, show, busy, episodesLoading, selectedSeason, episodes) }
    }
    LaunchedEffect(show.id) { quietly { loadDetail(repository, show, nextEpisode) } }
    LaunchedEffect(show.id) { quietly { fetchRecommendations(repository, show, cast) } }
    BackHandler { onBack() }

    val member = castMember.value
    if (member != null) {
        CastMemberSheet(member, repository, { castMember.value = null }, onOpenTitle, show)
    }
    val episode = downloadEpisode.value
    if (episode != null) {
        PlayerUtils.SourcePickerSheet(downloads, show, episode.seasonNumber, episode.episodeNumber, episode.name,
            action0 { downloadEpisode.value = null }, currentComposer as N.p_2, 0, 0)
    }
    // Play starts the saved episode in the saved season, else the season's first.
    val episodeNumber = if (savedSeason != null && savedSeason == selectedSeason.intValue && savedEpisode != null) savedEpisode else 1
    // Takes any Number for each argument, so an episode row's 0L position and Int season and
    // episode numbers all convert. A value that is not a Number throws ClassCastException.
    val onEpisodeSelected = object : A4.f_2<Any?, Any?, Any?, Unit> {
        override fun g(p1: Any?, p2: Any?, p3: Any?) = onPlay((p1 as Number).toInt(), (p2 as Number).toInt(), (p3 as Number).toLong())
    }
    @Suppress("UNCHECKED_CAST")
    LazyColumn(Modifier.fillMaxSize().background(ScreenBackground)) {
        // The remembered holders are cast to the builder's parameter types and passed as they are,
        // so what the builder writes shows up in the effects and sheets above.
        SeriesListBuilder(show, repository, isInList, action0(onToggleList), action0(onBack), servers, server,
            action1<PlaybackServer>(onServerSelected), seasons as N.b0_2<*>, selectedSeason as N.f0_2, savedSeason, savedEpisode,
            onEpisodeSelected, episodeNumber, resume, cast as N.b0_2<*>, castMember as N.b0_2<*>, nextEpisode as N.b0_2<*>,
            seasonMenuExpanded as N.b0_2<*>, episodesLoading as N.b0_2<*>, episodes as N.b0_2<*>, downloads,
            downloadEpisode as N.b0_2<*>, action1<CatalogItem>(onOpenTitle)).b(this)
    }
}
