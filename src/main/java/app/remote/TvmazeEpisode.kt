package app.remote

// The Kotlin code's TVmaze episode (TvmazeEpisode, Java's EpisodeDto) is the Java TvmazeEpisodeData;
// these are its other member spellings.
typealias TvmazeEpisode = TvmazeEpisodeData

val TvmazeEpisodeData.id: Int get() = episodeId
val TvmazeEpisodeData.overview: String get() = summary
val TvmazeEpisodeData.airStamp: String? get() = airTimestamp
val TvmazeEpisodeData.airstamp: String? get() = airTimestamp
val TvmazeEpisodeData.imageUrl: String? get() = image
