/*
 * Immutable value holding one episode's fields, with ids and numbering as ints and text and air
 * details as strings. Only summary is checked for null at construction, so every other string may
 * be null. equals and hashCode both cover all ten fields, and toString prints each of them.
 */
package app.remote;

import B4.Intrinsics;
import A1.ComposeUtils;
import o.HashUtils;

public final class TvmazeEpisodeData {
    public final int episodeId;
    public final int season;
    public final int number;
    public final String name;
    public final String summary;
    public final String airDate;
    public final String airTime;
    public final String airTimestamp;
    public final String image;
    public final String timezone;

    public TvmazeEpisodeData(int episodeId, int season, int number, String name, String summary, String airDate, String airTime, String airTimestamp, String image, String timezone) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.episodeId = episodeId;
        this.season = season;
        this.number = number;
        this.name = name;
        this.summary = summary;
        this.airDate = airDate;
        this.airTime = airTime;
        this.airTimestamp = airTimestamp;
        this.image = image;
        this.timezone = timezone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvmazeEpisodeData)) {
            return false;
        }
        TvmazeEpisodeData tvmazeEpisodeData = (TvmazeEpisodeData) obj;
        // The three int fields are compared first, so records that differ in id or numbering are
        // rejected before any string comparison.
        if (this.episodeId != tvmazeEpisodeData.episodeId || this.season != tvmazeEpisodeData.season || this.number != tvmazeEpisodeData.number) {
            return false;
        }
        String str = this.name;
        String str2 = tvmazeEpisodeData.name;
        // name is compared with explicit null handling: both null counts as equal, and only one
        // null counts as unequal.
        if (str != null) {
            if (str2 == null) {
                return false;
            }
            if (!Intrinsics.areEqual(str, str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        // The remaining fields are compared in declaration order; summary is non-null by
        // construction.
        return Intrinsics.areEqual(this.summary, tvmazeEpisodeData.summary) && Intrinsics.areEqual(this.airDate, tvmazeEpisodeData.airDate) && Intrinsics.areEqual(this.airTime, tvmazeEpisodeData.airTime) && Intrinsics.areEqual(this.airTimestamp, tvmazeEpisodeData.airTimestamp) && Intrinsics.areEqual(this.image, tvmazeEpisodeData.image) && Intrinsics.areEqual(this.timezone, tvmazeEpisodeData.timezone);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold. The ints and the first two strings go through the helper methods,
        // then each later nullable string adds its hash, or 0 when null, and is multiplied by 31.
        int result = Integer.hashCode(this.episodeId) * 31;
        result = HashUtils.mixIntHash(this.season, result, 31);
        result = ComposeUtils.mixStringHash(ComposeUtils.mixStringHash(HashUtils.mixIntHash(this.number, result, 31), 31, this.name), 31, this.summary);
        String airDate = this.airDate;
        result = (result + (airDate == null ? 0 : airDate.hashCode())) * 31;
        String airTime = this.airTime;
        result = (result + (airTime == null ? 0 : airTime.hashCode())) * 31;
        String airTimestamp = this.airTimestamp;
        result = (result + (airTimestamp == null ? 0 : airTimestamp.hashCode())) * 31;
        String image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        String timezone = this.timezone;
        // The last field is added without a final multiply. Example: if two records differ only in
        // timezone and one of them is null, their results differ by that string's hash.
        return result + (timezone != null ? timezone.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label prints id for episodeId.
        StringBuilder sb = new StringBuilder("TvmazeEpisodeData(id=");
        sb.append(this.episodeId);
        sb.append(", season=");
        sb.append(this.season);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", airDate=");
        sb.append(this.airDate);
        sb.append(", airTime=");
        sb.append(this.airTime);
        sb.append(", airTimestamp=");
        sb.append(this.airTimestamp);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", timezone=");
        return ComposeUtils.appendAndBuild(sb, this.timezone, ")");
    }
}
