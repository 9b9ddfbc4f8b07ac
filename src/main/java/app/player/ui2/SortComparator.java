/*
 * Comparator whose kind, fixed at construction, picks what to compare. Kinds 0 and 2 order
 * episodes by episode number, kind 1 orders seasons by season number, and kind 3 orders episodes
 * by season number. Any other kind orders quality tracks by height, tallest first.
 */
package app.player.ui2;

import java.util.Comparator;

import app.model.EpisodeInfo;
import app.model.SeasonInfo;
import lang.MenuItemKt;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Elements must match the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MenuItemKt.compareValues(((EpisodeInfo) first).episodeNumber, ((EpisodeInfo) second).episodeNumber);
            case 1:
                return MenuItemKt.compareValues(((SeasonInfo) first).seasonNumber, ((SeasonInfo) second).seasonNumber);
            case 2:
                return MenuItemKt.compareValues(((EpisodeInfo) first).episodeNumber, ((EpisodeInfo) second).episodeNumber);
            case 3:
                return MenuItemKt.compareValues(((EpisodeInfo) first).seasonNumber, ((EpisodeInfo) second).seasonNumber);
            // The arguments are swapped to reverse the order, so 1080 sorts before 720.
            default:
                // Highest quality first
                return MenuItemKt.compareValues(((QualityTrackInfo) second).height, ((QualityTrackInfo) first).height);
        }
    }
}
