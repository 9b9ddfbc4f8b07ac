package app.remote

import app.model.CatalogItem
import app.model.EpisodeInfo
import app.model.MediaKind

// The Kotlin spellings that the app.remote files read on the Java models (a data-class shape).

val CatalogItem.type: MediaKind get() = kind
val CatalogItem.isAdult: Boolean get() = adult

@Suppress("UNCHECKED_CAST")
val CatalogItem.genres: List<Int> get() = genreIds as List<Int>

fun CatalogItem.copy(
    certification: String? = this.certification,
    kidsRatingVerified: Boolean = this.kidsRatingVerified,
    actorCharacter: String? = this.actorCharacter,
): CatalogItem = CatalogItem(
    id, kind, title, overview, posterPath, backdropPath, rating, year, genreIds, certification, adult,
    kidsRatingVerified, actorCharacter, releaseDate,
)

val EpisodeInfo.stillUrl: String? get() = stillPath
