/*
 * Immutable description of one episode: ids and season and episode numbers, name and overview
 * text, an optional still image path, an air date, a rating, air time details and an image URL.
 * The full constructor requires name and overview to be non-null and stores the rest as given. The
 * masked constructor substitutes null or 0.0 for chosen optional fields and delegates to the full
 * one. equals, hashCode and toString each cover all twelve fields in declaration order.
 */
package app.model;

import compose.ComposeUtils;

import core.Intrinsics;

import util.HashUtils;

public final class EpisodeInfo {
    public final int id;
    public final int seasonNumber;
    public final int episodeNumber;
    public final String name;
    public final String overview;
    public final String stillPath;
    public final String airDate;
    /**
     * Set to 0.0 by bit 128 of the masked constructor; no separate field marks a missing rating.
     */
    public final double rating;
    public final String airTime;
    public final String airTimestamp;
    public final String airTimezone;
    public final String imageUrl;

    // Each set bit of defaultMask replaces the matching argument with its default.
    public EpisodeInfo(int id, int seasonNumber, int episodeNumber, String name, String overview, String stillPath, String airDate, double rating, String airTime, String airTimestamp, String airTimezone, String imageUrl, int defaultMask) {
        // Bits 1 to 16 are never read, so id, both numbers, name and overview always pass through.
        // Example: mask 96 (32 plus 64) makes stillPath and airDate null, mask 128 sets rating to
        // 0.0, and bits above 2048 are ignored.
        this(id, seasonNumber, episodeNumber, name, overview, (defaultMask & 32) != 0 ? null : stillPath, (defaultMask & 64) != 0 ? null : airDate, (defaultMask & 128) != 0 ? 0.0d : rating, (defaultMask & 256) != 0 ? null : airTime, (defaultMask & 512) != 0 ? null : airTimestamp, (defaultMask & 1024) != 0 ? null : airTimezone, (defaultMask & 2048) != 0 ? null : imageUrl);
    }

    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeInfo)) {
            return false;
        }
        EpisodeInfo episodeInfo = (EpisodeInfo) obj;
        if (this.id != episodeInfo.id) {
            return false;
        }
        if (this.seasonNumber != episodeInfo.seasonNumber) {
            return false;
        }
        if (this.episodeNumber != episodeInfo.episodeNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, episodeInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overview, episodeInfo.overview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stillPath, episodeInfo.stillPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airDate, episodeInfo.airDate)) {
            return false;
        }
        // Double.compare makes NaN ratings equal to each other and keeps 0.0 apart from -0.0, in
        // line with Double.hashCode below.
        if (Double.compare(this.rating, episodeInfo.rating) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airTime, episodeInfo.airTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airTimestamp, episodeInfo.airTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airTimezone, episodeInfo.airTimezone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, episodeInfo.imageUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int withSeasonNumber;
        int withEpisodeNumber;
        int withName;
        int withOverview;
        int airDateHash;
        int airTimeHash;
        int hashCode = Integer.hashCode(this.id) * 31;
        // seasonNumber and episodeNumber are folded in through HashUtils.combine with multiplier
        // 31, and the two required strings through ComposeUtils.hashString.
        withSeasonNumber = HashUtils.combine(this.seasonNumber, hashCode, 31);
        withEpisodeNumber = HashUtils.combine(this.episodeNumber, withSeasonNumber, 31);
        withName = ComposeUtils.hashString(withEpisodeNumber, 31, this.name);
        withOverview = ComposeUtils.hashString(withName, 31, this.overview);
        String stillPath = this.stillPath;
        // From here each nullable field adds 0 when null, and then the running value is multiplied
        // by 31. rating sits between airDate and airTime in the chain.
        int withStillPath = (withOverview + (stillPath == null ? 0 : stillPath.hashCode())) * 31;
        String airDate = this.airDate;
        if (airDate == null) {
            airDateHash = 0;
        } else {
            airDateHash = airDate.hashCode();
        }
        int withAirDate = (withStillPath + airDateHash) * 31;
        int withRating = (Double.hashCode(this.rating) + withAirDate) * 31;
        String airTime = this.airTime;
        if (airTime == null) {
            airTimeHash = 0;
        } else {
            airTimeHash = airTime.hashCode();
        }
        int withAirTime = (withRating + airTimeHash) * 31;
        String airTimestamp = this.airTimestamp;
        int withAirTimestamp = (withAirTime + (airTimestamp == null ? 0 : airTimestamp.hashCode())) * 31;
        String airTimezone = this.airTimezone;
        int withAirTimezone = (withAirTimestamp + (airTimezone == null ? 0 : airTimezone.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        // imageUrl is the last field, so it is added without a trailing multiply.
        return withAirTimezone + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    public final String toString() {
        // The builder stops after "imageUrl=", and ComposeUtils.finishString receives imageUrl and
        // the closing parenthesis to complete it.
        StringBuilder builder = new StringBuilder("EpisodeInfo(id=").append(this.id).append(", seasonNumber=").append(this.seasonNumber).append(", episodeNumber=").append(this.episodeNumber).append(", name=").append(this.name).append(", overview=").append(this.overview).append(", stillPath=").append(this.stillPath).append(", airDate=").append(this.airDate).append(", rating=").append(this.rating).append(", airTime=").append(this.airTime).append(", airTimestamp=").append(this.airTimestamp).append(", airTimezone=").append(this.airTimezone).append(", imageUrl=");
        return ComposeUtils.finishString(builder, this.imageUrl, ")");
    }

    /**
     * name and overview are checked with Intrinsics.checkNotNullParameter before any field is
     * assigned. The other ten fields accept any value, including null for the strings.
     */
    public EpisodeInfo(int id, int seasonNumber, int episodeNumber, String name, String overview, String stillPath, String airDate, double rating, String airTime, String airTimestamp, String airTimezone, String imageUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(overview, "overview");
        this.id = id;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.name = name;
        this.overview = overview;
        this.stillPath = stillPath;
        this.airDate = airDate;
        this.rating = rating;
        this.airTime = airTime;
        this.airTimestamp = airTimestamp;
        this.airTimezone = airTimezone;
        this.imageUrl = imageUrl;
    }
}
