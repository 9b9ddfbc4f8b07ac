package app.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.browse.DetailScreens
import app.browse.GenreDropdownContent
import app.browse.PlayButtonLambdas
import app.browse.TopBarLambdas
import app.catalog.SearchRepository
import app.download.DownloadManager
import app.feed.DownloadToggleAction
import app.home2.action0
import app.model.CastMember
import app.model.CatalogItem
import app.remote.PlaybackServer
import coil.compose.AsyncImage
import download.DownloadState

// The parts of the Kotlin movie details screen (ComposeUtils.MovieDetailsScreen). Where the Java
// details code has the same part (DetailScreens, PlayButtonLambdas, TopBarLambdas, GenreDropdownContent,
// DownloadToggleAction) it is used.

private fun <T> action1(f: (T) -> Unit): A4.c_2<*, *> = f as? A4.c_2<*, *> ?: object : A4.c_2<T, Unit> {
    override fun invoke(p: T) = f(p)
}

private val textPrimary get() = Color(theme.AppColors.textPrimary)
private val textSecondary get() = Color(theme.AppColors.textSecondary)

/** The actor's titles in a dialog: DetailScreens.showDetailSheet. */
@Composable
fun CastMemberSheet(member: CastMember, repository: SearchRepository, onDismiss: () -> Unit, onOpenTitle: (CatalogItem) -> Unit, item: CatalogItem) {
    DetailScreens.showDetailSheet(member, repository, action0(onDismiss), action1(onOpenTitle), item, currentComposer as N.p_2, 0)
}

/** "Related movies & shows": DetailScreens.showRelatedSection. */
@Composable
fun RecommendationsSection(item: CatalogItem, repository: SearchRepository, onOpenTitle: (CatalogItem) -> Unit) {
    DetailScreens.showRelatedSection(item, repository, action1(onOpenTitle), currentComposer as N.p_2, 0)
}

/** The play button's icon and "Play": PlayButtonLambdas.PLAY_BUTTON_LAMBDA (ButtonContent.PLAY_BUTTON). */
@Composable
fun RowScope.PlayButtonContent() {
    PlayButtonLambdas.PLAY_BUTTON_LAMBDA.invoke(this, currentComposer, 0)
}

/**
 * The download button's action: nothing downloaded yet opens the download sheet; a stopped or
 * failed download is resumed or restarted (DownloadToggleAction).
 */
fun onDownloadClick(state: DownloadState?, downloadManager: DownloadManager, downloadKey: String, showDialog: MutableState<Boolean>) {
    DownloadToggleAction(false, downloadManager.manager, downloadKey, state != null, false, showDialog as N.b0_2<*>).a()
}

/**
 * The backdrop with the title, the meta line (year · kind), the certification and genre line of the full title
 * ([repository] loads it: DetailScreens.showGenreLine), Back and the "More options" menu (TopBarLambdas'
 * icons) whose item adds the title to My List or removes it (GenreDropdownContent); a title in My List is marked.
 */
@Composable
fun DetailsHeader(item: CatalogItem, repository: SearchRepository, meta: String, isInList: Boolean, onToggleList: () -> Unit, onBack: () -> Unit) {
    Box(Modifier.fillMaxWidth().height(280.dp)) {
        val backdrop = item.backdropPath ?: item.posterPath
        if (backdrop != null) {
            AsyncImage(model = backdrop, contentDescription = item.title, modifier = Modifier.fillMaxWidth().height(280.dp), contentScale = ContentScale.Crop)
        }
        Box(Modifier.fillMaxWidth().height(280.dp).background(Color(0x99000000)))
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.TopStart).padding(12.dp)) {
            TopBarLambdas.BACK_ICON_LAMBDA.invoke(currentComposer, 0)
        }
        val menuExpanded = remember { mutableStateOf(false) }
        Box(Modifier.align(Alignment.TopEnd).padding(12.dp)) {
            IconButton(onClick = { menuExpanded.value = true }) {
                TopBarLambdas.MORE_ICON_LAMBDA.invoke(currentComposer, 0)
            }
            DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                GenreDropdownContent(menuExpanded as N.b0_2<*>, action0(onToggleList), isInList).g(this, currentComposer, 0)
            }
        }
        Column(Modifier.align(Alignment.BottomStart).padding(horizontal = 20.dp, vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(item.title, color = textPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
            if (meta.isNotBlank()) Text(meta, color = textSecondary, style = MaterialTheme.typography.bodyMedium)
            DetailScreens.showGenreLine(item, repository, currentComposer as N.p_2, 0)
            if (isInList) Text("In My List", color = Color(theme.AppColors.accent), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** The overview paragraph; a blank overview shows nothing. */
@Composable
fun OverviewSection(overview: String?) {
    if (overview.isNullOrBlank()) return
    Text(overview, modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp), color = textSecondary, style = MaterialTheme.typography.bodyMedium)
}

/** An icon-over-label button of the action row (My List, Download); a selected one is drawn in the accent colour. */
@Composable
fun DetailActionButton(icon: ImageVector, contentDescription: String, onClick: () -> Unit, label: String, modifier: Modifier = Modifier, enabled: Boolean = true, selected: Boolean = false) {
    val tint = if (selected) Color(theme.AppColors.accent) else textPrimary
    OutlinedButton(onClick = onClick, modifier = modifier.height(50.dp), enabled = enabled, shape = RoundedCornerShape(25.dp)) {
        Icon(icon, contentDescription = contentDescription, modifier = Modifier.size(20.dp), tint = tint)
        Text(label, modifier = Modifier.padding(start = 6.dp), color = tint, maxLines = 1)
    }
}

/** "Server" with the selected server's label; choosing one from the menu calls [onServerSelected]. */
@Composable
fun ServerSelector(servers: List<PlaybackServer>, selected: PlaybackServer, onServerSelected: (PlaybackServer) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("Server", color = textSecondary, style = MaterialTheme.typography.bodyMedium)
        Box {
            OutlinedButton(onClick = { expanded.value = true }) { Text(selected.label, color = textPrimary) }
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                for (server in servers) {
                    DropdownMenuItem(text = { Text(server.label) }, onClick = {
                        expanded.value = false
                        onServerSelected(server)
                    })
                }
            }
        }
    }
}

/** Rating, release and genres of the title (genre names from DetailScreens.GENRES); [showRating] false leaves the rating out. */
@Composable
fun TitleInfoSection(item: CatalogItem, showRating: Boolean) {
    val genreNames = (item.genreIds ?: emptyList<Any?>()).mapNotNull { (DetailScreens.GENRES as Map<*, *>)[it] as? String }
    val lines = listOfNotNull(
        if (showRating && item.rating > 0.0) "Rating" to String.format("%.1f / 10", item.rating) else null,
        (item.releaseDate ?: item.year)?.takeIf { it.isNotBlank() }?.let { "Released" to it },
        if (genreNames.isNotEmpty()) "Genres" to genreNames.joinToString(", ") else null,
    )
    if (lines.isEmpty()) return
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for ((label, value) in lines) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(label, color = textSecondary, style = MaterialTheme.typography.bodySmall)
                Text(value, color = textPrimary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
