/*
 * Immutable summary of one season: id, season number, name, episode count and an optional poster
 * path, with value equality and a 31-based hash over all five fields in declaration order.
 */
package app.model;

import compose.ComposeUtils;

import core.Intrinsics;

import util.HashUtils;

public final class SeasonInfo {
    public final int id;
    public final int seasonNumber;
    public final String name;
    /**
     * Declared after name, but the constructor takes it before name. equals, hashCode and toString
     * follow the declaration order.
     */
    public final int episodeCount;
    public final String posterPath;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeasonInfo)) {
            return false;
        }
        SeasonInfo seasonInfo = (SeasonInfo) obj;
        if (this.id != seasonInfo.id) {
            return false;
        }
        if (this.seasonNumber != seasonInfo.seasonNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, seasonInfo.name)) {
            return false;
        }
        if (this.episodeCount != seasonInfo.episodeCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterPath, seasonInfo.posterPath)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int withSeasonNumber;
        int withName;
        int withEpisodeCount;
        int hashCode = Integer.hashCode(this.id) * 31;
        withSeasonNumber = HashUtils.combine(this.seasonNumber, hashCode, 31);
        withName = ComposeUtils.hashString(withSeasonNumber, 31, this.name);
        // The int fields go through HashUtils.combine and name through ComposeUtils.hashString,
        // each with multiplier 31. posterPath is the only nullable field; it is added last and
        // counts as 0 when null.
        withEpisodeCount = HashUtils.combine(this.episodeCount, withName, 31);
        String posterPath = this.posterPath;
        return withEpisodeCount + (posterPath == null ? 0 : posterPath.hashCode());
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SeasonInfo(id=").append(this.id).append(", seasonNumber=").append(this.seasonNumber).append(", name=").append(this.name).append(", episodeCount=").append(this.episodeCount).append(", posterPath=");
        return ComposeUtils.finishString(builder, this.posterPath, ")");
    }

    /**
     * The arguments run id, seasonNumber, episodeCount, name, posterPath. The three int arguments
     * sit side by side, so transposing them at a call site still compiles. Only name is
     * null-checked.
     */
    public SeasonInfo(int id, int seasonNumber, int episodeCount, String name, String posterPath) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.seasonNumber = seasonNumber;
        this.name = name;
        this.episodeCount = episodeCount;
        this.posterPath = posterPath;
    }
}
