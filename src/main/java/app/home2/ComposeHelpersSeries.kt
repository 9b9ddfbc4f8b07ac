@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.home2

// The show details' header parts under the names SeriesHeaderItem calls them by (their Kotlin names are in
// app.details, shared with the movie details). Other parts of the class live in other files of this facade.

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.catalog.SearchRepository
import app.details.DetailActionButton
import app.details.DetailsHeader
import app.details.OverviewSection
import app.details.ServerSelector
import app.model.CatalogItem
import app.remote.PlaybackServer

/** The details header (app.details.DetailsHeader): title, the meta line, the My List mark and Back. */
@Composable
@JvmName("ItemDetail")
fun itemDetail(item: CatalogItem, repository: SearchRepository, subtitle: String, inMyList: Boolean, onToggleList: A4.a<*>, onBack: A4.a<*>) =
    DetailsHeader(item, repository, subtitle, inMyList, { onToggleList.invoke() }, { onBack.invoke() })

/** The overview paragraph (app.details.OverviewSection). */
@Composable
@JvmName("Overview")
fun overview(text: String?) = OverviewSection(text)

/** An icon-over-label button of the action row (app.details.DetailActionButton). */
@Composable
@JvmName("IconAction")
fun iconAction(icon: m0.f_2, description: String, onClick: A4.a<*>, label: String, modifier: Z.q_2? = null, enabled: Boolean = true, selected: Boolean = false) =
    DetailActionButton(icon as ImageVector, description, { onClick.invoke() }, label, (modifier as? Modifier) ?: Modifier, enabled, selected)

/** "Server" with the selected server and its menu (app.details.ServerSelector). */
@Composable
@JvmName("ItemRow")
fun itemRow(servers: List<PlaybackServer>, selected: PlaybackServer, onSelect: A4.c_2<PlaybackServer, *>) =
    ServerSelector(servers, selected) { onSelect.b(it) }
