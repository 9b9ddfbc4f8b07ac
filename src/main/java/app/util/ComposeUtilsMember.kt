@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.util

// ComposeUtils.kt (class ComposeUtilsKt) under the names the Java code calls on ComposeUtils: the cast card
// (MemberItem, CastMemberCard), the movie details screen (DetailScreen) and a two- or three-part string (concat).

import androidx.compose.runtime.Composable
import app.catalog.CatalogRepository
import app.model.CastMember
import app.model.CatalogItem
import app.model.TitleDetails
import app.remote.PlaybackServer

@Composable
fun MemberItem(member: CastMember, onClick: () -> Unit) = CastMemberCard(member, onClick)

@Composable
@JvmName("CastMemberCard")
fun CastMemberCardInFacade(member: CastMember, onClick: () -> Unit) = CastMemberCard(member, onClick)

@Composable
@JvmName("DetailScreen")
fun DetailScreenInFacade(
    movie: TitleDetails, isInList: Boolean, catalogRepository: CatalogRepository, selectedServerId: String,
    onServerSelected: (PlaybackServer) -> Unit, onToggleList: () -> Unit, onPlay: () -> Unit, onBack: () -> Unit,
    onOpenTitle: (CatalogItem) -> Unit,
) = MovieDetailsScreen(movie, isInList, catalogRepository, selectedServerId, onServerSelected, onToggleList, onPlay, onBack, onOpenTitle)

fun concat(first: String?, second: String?, third: String?): String = "$first$second$third"

fun concat(first: String?, second: Int): String = "$first$second"
