package app.playback;

import app.model.CatalogItem;
import app.store.ContinueWatchingItem;

import java.util.Objects;

/**
 * Predicate over continue-watching entries (kind 2, the only kind the app builds): true for an
 * entry of the same catalog id, season and episode, where null matches only null. Kind is not
 * compared, as in ContinueWatchingStore.removeItem.
 */
public final class EntryMatcher implements A4.c_2<Object, Boolean> {
    public final CatalogItem item;
    public final Integer season;
    public final Integer episode;
    public final int kind;

    public EntryMatcher(CatalogItem item, Integer season, Integer episode, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown EntryMatcher kind " + kind);
        }
        this.item = item;
        this.season = season;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public Boolean b(Object entry) {
        ContinueWatchingItem saved = (ContinueWatchingItem) entry;
        return saved.itemId == item.id && Objects.equals(saved.season, season)
                && Objects.equals(saved.episode, episode);
    }
}
