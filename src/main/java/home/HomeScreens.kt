/*
 * Builds the home tab as one lazy column, fed by the profile repository's catalog, loading and
 * error flows and by a continue-watching store made for each profile. The repository is asked to
 * refresh only when no catalog is stored yet. refreshList rebuilds the shown watching list
 * whenever the stored entries or the kids flag change. autoAdvance steps the hero index, and its
 * effect restarts whenever the index or the trending list changes. Every button only calls a
 * callback from the caller, so navigation and playback happen outside this file.
 */
@file:JvmName("HomeScreens")

package home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.callJava
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.catalog.HomeCatalog
import app.home.ProfileRepository
import app.home.autoAdvance
import app.home.refreshList
import app.home2.mediaRow
import app.home2.action0
import app.home2.stateOf
import app.household.HouseholdProfile
import app.model.CatalogItem
import app.settings.AccountMenuContent
import app.model.MediaKind
import app.store.ContinueWatchingItem
import app.store.ContinueWatchingStore
import app.tv.ui.CardOrButtonContent


/**
 * The home tab: the profile button (AccountMenuContent: the avatar and the menu arrow; it opens the "Who's watching?" overlay), Search/Movies/Shows, the hero
 * carousel over the trending titles (7 s a step), the profile's continue-watching row (only
 * family-friendly entries for a Kids profile), then the catalog rows, with the error line when the
 * home content fails to load.
 */
@Composable
fun HomeScreen(
    viewModel: ProfileRepository,
    profile: HouseholdProfile,
    kids: Boolean,
    onShowProfiles: A4.a<*>,
    onPlay: A4.g_2<CatalogItem, Int?, Int?, Long, *>,
    onSelect: A4.c_2<CatalogItem, *>,
    onResume: A4.g_2<CatalogItem, Int?, Int?, Long, *>,
    onSearch: A4.a<*>,
    onMovies: A4.a<*>,
    onShows: A4.a<*>,
) {
    val context = LocalContext.current
    val catalog by stateOf<HomeCatalog?>(viewModel.storage).collectAsState()
    val loading by stateOf<Boolean>(viewModel.loading).collectAsState()
    val error by stateOf<String?>(viewModel.error).collectAsState()
    // Keyed on the repository, and it checks storage.value directly, so coming back to a screen
    // whose catalog is already loaded does not fetch it again.
    LaunchedEffect(viewModel) { if (viewModel.storage.value == null) viewModel.refresh() }
    // Keyed on the profile id, so switching profile opens that profile's store instead of reusing
    // the previous one.
    val store = remember(profile.id) { ContinueWatchingStore(context, profile.id) }
    val allWatching = stateOf<List<ContinueWatchingItem>>(store.items).collectAsState()
    // Starts empty for each profile until refreshList fills it, so the continue-watching row stays
    // hidden until the first filtering pass ends.
    val watching = remember(profile.id) { mutableStateOf<List<ContinueWatchingItem>>(emptyList()) }
    LaunchedEffect(allWatching.value, kids) { refreshList(kids, viewModel, allWatching, watching) }
    val hero = catalog?.trending.orEmpty()
    val heroIndex = remember { mutableIntStateOf(0) }
    // Only autoAdvance reads or sets this flag; nothing else in this file touches it.
    val interacting = remember { mutableStateOf(false) }
    LaunchedEffect(hero, heroIndex.intValue) { autoAdvance(hero, interacting, heroIndex) }

    LazyColumn(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TextButton({ onShowProfiles.a() }) { callJava(AccountMenuContent(profile, 1)) }
                TextButton({ onSearch.a() }) { Text("Search") }
                TextButton({ onMovies.a() }) { Text("Movies") }
                TextButton({ onShows.a() }) { Text("Shows") }
            }
        }
        // Shown even when a catalog is present, so a failed refresh over old rows still reports
        // its message.
        error?.let { message -> item { Text(message, color = Color(theme.AppColors.textSecondary)) } }
        // Only a first load with nothing to show gets this line; a refresh over an existing
        // catalog keeps the rows visible instead.
        if (loading && catalog == null) item { Text("Loading…", color = Color(theme.AppColors.muted)) }
        if (hero.isNotEmpty()) item {
            // The modulo keeps a stale index in range after the trending list shrinks: index 12
            // over 5 titles shows hero[2].
            val current = hero[heroIndex.intValue % hero.size]
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(current.title, color = Color(theme.AppColors.textPrimary))
                Text(current.overview.orEmpty(), color = Color(theme.AppColors.textSecondary), maxLines = 3)
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // A show starts at its first episode.
                    val first = if (current.kind == MediaKind.SHOW) 1 else null
                    // Playback starts at position 0; a movie passes null for both season and
                    // episode.
                    Button({ onPlay.f(current, first, first, 0L) }) { Text("Play") }
                    TextButton({ onSelect.b(current) }) { Text("More Info") }
                }
            }
        }
        if (watching.value.isNotEmpty()) item {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text("Continue Watching", color = Color(theme.AppColors.textPrimary))
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(watching.value.size) { index ->
                        val entry = watching.value[index]
                        // Removes the entry by item, season and episode, the same key the store
                        // saved it under.
                        val remove = action0 { store.removeItem(entry.itemId, entry.season, entry.episode) }
                        // Resumes at the saved position of that exact episode, not from the start.
                        Surface({ onResume.f(entry.toMediaItem(), entry.season, entry.episode, entry.positionMs) }) {
                            callJava(V.a(-1, CardOrButtonContent(0, entry, remove), true), androidx.compose.foundation.layout.ColumnScopeInstance)
                        }
                    }
                }
            }
        }
        // The fixed rows keep this order, and any collections follow after them; null collections
        // add nothing.
        catalog?.let { rows ->
            val named = listOf(
                "Trending Now" to rows.trending, "Trending Shows" to rows.trendingShows, "Popular Movies" to rows.movies,
                "Popular Shows" to rows.shows, "Top Rated Movies" to rows.topRatedMovies, "Top Rated Shows" to rows.topRatedShows,
                "Anime" to rows.anime, "Kids" to rows.kids, "Kids Movies" to rows.kidsMovies, "Kids Shows" to rows.kidsShows,
                "Now Playing" to rows.nowInTheatres,
            ) + rows.collections.orEmpty().toList()
            for ((title, items) in named) {
                // Empty lists are skipped, so no heading appears without titles under it.
                if (items.isNotEmpty()) item { mediaRow(title, items, onSelect) }
            }
        }
    }
}
