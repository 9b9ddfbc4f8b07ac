/*
 * Immutable value describing what to play: the catalog item, an optional season and episode, a
 * start position in milliseconds, an optional server id and two flags. The mask constructor lets
 * callers such as PlaybackTargetFactory and PlaybackTargetSetter reset chosen fields to defaults.
 * equals, hashCode and toString cover all seven fields.
 */
package app.account.screens;

import B4.k_2;

import app.model.CatalogItem;

import m5.a;

public final class PlaybackTarget {
    public final CatalogItem item;
    public final Integer season;
    public final Integer episode;
    public final long startPositionMs;
    public final String serverId;
    public final boolean returnToDetails;
    public final boolean offlineOnly;

    public PlaybackTarget(CatalogItem catalogItem, Integer season, Integer episode, long startPositionMs, String serverId, boolean returnToDetails, boolean offlineOnly) {
        // item is the only argument passed to k_2.f here; season, episode and serverId may be
        // null.
        k_2.f(catalogItem, "item");
        this.item = catalogItem;
        this.season = season;
        this.episode = episode;
        this.startPositionMs = startPositionMs;
        this.serverId = serverId;
        this.returnToDetails = returnToDetails;
        this.offlineOnly = offlineOnly;
    }

    // bits of mask mark the arguments that fall back to their defaults
    public PlaybackTarget(CatalogItem catalogItem, Integer season, Integer episode, long startPositionMs, String serverId, boolean returnToDetails, boolean offlineOnly, int mask) {
        // Bit 2 resets season, 4 resets episode, 8 sets the start position to 0, 16 sets serverId
        // to null, and 32 and 64 set returnToDetails and offlineOnly to false. Bit 1 is not read,
        // so item is always taken as given. Example: 56 (8+16+32) forces 0, null and false while
        // keeping offlineOnly, and 0x60 (32+64) forces both flags false.
        this(catalogItem, (mask & 2) != 0 ? null : season, (mask & 4) != 0 ? null : episode, (mask & 8) != 0 ? 0L : startPositionMs, (mask & 16) != 0 ? null : serverId, (mask & 32) != 0 ? false : returnToDetails, (mask & 64) != 0 ? false : offlineOnly);
    }

    public final boolean isOfflineOnly() {
        return this.offlineOnly;
    }

    public final String getServerId() {
        return this.serverId;
    }

    public final long getStartPositionMs() {
        return this.startPositionMs;
    }

    /**
     * Reference fields are compared through k_2.a and the long and the two booleans with ==; the
     * first mismatch returns false.
     */
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof PlaybackTarget)) {
            return false;
        }
        if(!k_2.a(this.item, ((PlaybackTarget)object).item)) {
            return false;
        }
        if(!k_2.a(this.season, ((PlaybackTarget)object).season)) {
            return false;
        }
        if(!k_2.a(this.episode, ((PlaybackTarget)object).episode)) {
            return false;
        }
        if(this.startPositionMs != ((PlaybackTarget)object).startPositionMs) {
            return false;
        }
        if(!k_2.a(this.serverId, ((PlaybackTarget)object).serverId)) {
            return false;
        }
        if(this.returnToDetails != ((PlaybackTarget)object).returnToDetails) {
            return false;
        }
        return this.offlineOnly == ((PlaybackTarget)object).offlineOnly;
    }

    public final int hashCode() {
        int i1 = 0;
        // Each field's hash is added to the running total before it is multiplied by 0x1F, and a
        // null season, episode or serverId contributes 0. The long and returnToDetails go through
        // a.b and a.c with the running value and 0x1F, and offlineOnly is added last with no
        // further multiply.
        int num = this.item.hashCode() * 0x1F;
        int result4 = 0;
        Integer season = this.season;
        int result3 = season == null ? (num + result4) * 0x1F : (num + season.hashCode()) * 0x1F;
        Integer episode = this.episode;
        if (episode == null) {
        } else {
            i1 = episode.hashCode();
        }
        int result = (result3 + i1) * 0x1F;
        int result2 = 0x1F;
        int i = a.b(result, result2, this.startPositionMs);
        String serverId = this.serverId;
        // result4 is still 0 here, so a null serverId adds nothing.
        if (serverId == null) {
        } else {
            result4 = serverId.hashCode();
        }
        int result5 = (i + result4) * result2;
        int result6 = a.c(result5, result2, this.returnToDetails);
        int result7 = (result6 + Boolean.hashCode(this.offlineOnly));
        return result7;
    }

    public final String toString() {
        return "PlaybackTarget(item=" + this.item + ", season=" + this.season + ", episode=" + this.episode + ", startPositionMs=" + this.startPositionMs + ", serverId=" + this.serverId + ", returnToDetails=" + this.returnToDetails + ", offlineOnly=" + this.offlineOnly + ")";
    }
}
