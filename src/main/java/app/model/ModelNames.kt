package app.model

// The Kotlin files build and read the Java models under other names (a Kotlin data-class shape:
// named arguments, `type`, `description`, `imageUrl`, `isAdult` ...). These give those names to the
// one Java class each: TitleDetails = MediaDetails = MediaItem = CatalogItem, ItemDetails = EpisodeInfo.

typealias TitleDetails = CatalogItem

fun CatalogItem(
    id: Int,
    type: MediaKind,
    title: String,
    description: String,
    imageUrl: String?,
    backdropUrl: String?,
    rating: Double,
    year: String,
    genreIds: List<Int> = emptyList(),
    isAdult: Boolean = false,
    releaseDate: String? = null,
): CatalogItem = JavaCatalogItem(id, type, title, description, imageUrl, backdropUrl, rating, year, genreIds, null, isAdult, false, null, releaseDate)

// rating comes before the strings, so that this does not clash with the Java constructor; callers name them.
fun EpisodeInfo(
    id: Int,
    seasonNumber: Int,
    episodeNumber: Int,
    name: String,
    overview: String,
    rating: Double = 0.0,
    stillUrl: String? = null,
    airDate: String? = null,
    airTime: String? = null,
    airStamp: String? = null,
    timezone: String? = null,
    imageUrl: String? = null,
): EpisodeInfo = JavaEpisodeInfo(id, seasonNumber, episodeNumber, name, overview, stillUrl, airDate, rating, airTime, airStamp, timezone, imageUrl)

// Parameters in another order than the Java constructor's, so that the two do not clash; callers name them.
fun CastMember(name: String, id: Int, character: String, photoUrl: String?): CastMember =
    JavaCastMember(id, name, character, photoUrl)

private typealias JavaCatalogItem = CatalogItem
private typealias JavaEpisodeInfo = EpisodeInfo
private typealias JavaCastMember = CastMember
