package app.home

import app.profile.ContentRatingFilter.isFamilyFriendly
import app.store.ContinueWatchingItem
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Fetches details for a CW item whose stored rating metadata is absent,
 * holding a permit of [semaphore] while fetching.
 * Returns null if the item should be filtered out.
 */
internal suspend fun loadItem(
    item: ContinueWatchingItem,
    semaphore: Semaphore,
    repository: ProfileRepository,
): ContinueWatchingItem? {
    // Items that already carry rating metadata are judged locally, with no fetch.
    if (
        item.genreIds.isNotEmpty() ||
        !item.certification.isNullOrBlank() ||
        item.kidsRatingVerified
    ) {
        return if (isFamilyFriendly(item.toMediaItem())) item else null
    }

    // The permit caps concurrent page loads and is released before the family-friendly check.
    val enriched = semaphore.withPermit {
        repository.source.loadPage(item.kind, item.itemId)
    }

    // A failed or empty load drops the item.
    if (enriched == null || !isFamilyFriendly(enriched)) return null

    // Playback fields come from the stored item; only the rating fields take fetched values.
    return ContinueWatchingItem(
        item.itemId,
        item.kind,
        item.title,
        item.posterPath,
        item.backdropPath,
        item.season,
        item.episode,
        item.positionMs,
        item.durationMs,
        item.updatedAt,
        enriched.genreIds,
        enriched.certification,
        enriched.adult,
        enriched.kidsRatingVerified,
    )
}
