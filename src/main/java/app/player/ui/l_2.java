package app.player.ui;

import app.model.EpisodeInfo;
import app.model.MediaKind;

import download.DownloadedItemMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Offline episode lists for the native player. */
public final class l_2 {
    private l_2() {
    }

    /**
     * The downloaded episodes of show {@code itemId} that can be played now: entries of that
     * catalog id with a season and an episode whose download id is among {@code completedIds}.
     * One entry per (season, episode), the first download wins, ordered by season and then
     * episode. An empty list for movies and for shows with nothing downloaded.
     */
    public static List L(int itemId, List downloads, Collection completedIds) {
        Map<Long, EpisodeInfo> byNumber = new LinkedHashMap<>();
        for (Object entry : downloads) {
            DownloadedItemMetadata metadata = (DownloadedItemMetadata) entry;
            if (metadata.catalogId != itemId || metadata.kind != MediaKind.SHOW
                    || metadata.seasonNumber == null || metadata.episodeNumber == null
                    || !completedIds.contains(metadata.id)) {
                continue;
            }
            int season = metadata.seasonNumber;
            int episode = metadata.episodeNumber;
            String title = metadata.episodeTitle;
            String name = title == null || title.trim().isEmpty() ? "Episode " + episode : title;
            // No episode id is stored with a download; the download id's hash keeps list keys
            // distinct and stable.
            byNumber.putIfAbsent(((long) season << 32) | (episode & 0xffffffffL),
                    new EpisodeInfo(metadata.id.hashCode(), season, episode, name, "", null, null, 0.0d, null, null,
                            null, null));
        }
        List<EpisodeInfo> episodes = new ArrayList<>(byNumber.values());
        episodes.sort(Comparator.<EpisodeInfo>comparingInt(info -> info.seasonNumber)
                .thenComparingInt(info -> info.episodeNumber));
        return episodes;
    }
}
