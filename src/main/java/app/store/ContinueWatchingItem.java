/*
 * Holds one saved playback position for a title, optionally tied to a season and episode, as an
 * immutable value with field-by-field equality, hashing and text form. The store builds these when
 * it loads or saves progress. toMediaItem turns one back into a CatalogItem so the same entry can
 * be shown wherever catalog items are used. The constructor runs kind, title and the genre list
 * through null checks, while every other reference field may be null.
 */
package app.store;

import app.model.MediaKind;

import app.model.CatalogItem;

import app.compose.ComposeUtils;

import app.hashing.HashMix;

import app.runtime.Intrinsics;

import java.util.List;

public final class ContinueWatchingItem {
    /**
     * Catalog id passed in as id; removeItem tells entries of one title apart by comparing this
     * value together with season and episode.
     */
    public final int itemId;
    public final MediaKind kind;
    public final String title;
    public final String posterPath;
    public final String backdropPath;
    /**
     * Nullable; toMediaItem prints the season and episode text only when both are non-null, and
     * removeItem requires null to match null.
     */
    public final Integer season;
    public final Integer episode;
    /**
     * Progress and length in milliseconds; the store skips or removes an entry once durationMs -
     * positionMs is at most 600000, which is ten minutes before the end.
     */
    public final long positionMs;
    public final long durationMs;
    /**
     * Milliseconds since the epoch of the last save, taken from System.currentTimeMillis by the
     * store.
     */
    public final long updatedAt;
    /**
     * Raw list of Integer genre ids; the loader keeps only positive ids, and the store checks it
     * for id 10767 on shows.
     */
    public final List genreIds;
    /**
     * Null when the stored text was blank or the literal "null".
     */
    public final String certification;
    public final boolean adult;
    public final boolean kidsRatingVerified;

    public ContinueWatchingItem(int id, MediaKind kind, String title, String posterPath, String backdropPath, Integer season, Integer episode, long positionMs, long durationMs, long updatedAt, List genreIds, String certification, boolean adult, boolean kidsRatingVerified) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(genreIds, "genreIds");
        this.itemId = id;
        this.kind = kind;
        this.title = title;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.season = season;
        this.episode = episode;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.updatedAt = updatedAt;
        this.genreIds = genreIds;
        this.certification = certification;
        this.adult = adult;
        this.kidsRatingVerified = kidsRatingVerified;
    }

    /**
     * For example season 2 and episode 5 give the text "Season 2 · Episode 5", while a null season
     * or a null episode gives an empty string. positionMs, durationMs and updatedAt are not
     * carried over, and the other literal arguments are the same for every item.
     */
    public final CatalogItem toMediaItem() {
        String overview;
        Integer num = this.season;
        Integer num2 = this.episode;
        if (num == null || num2 == null) {
            overview = "";
        } else {
            overview = "Season " + num + " \u00b7 Episode " + num2;
        }
        return new CatalogItem(this.itemId, this.kind, this.title, overview, this.posterPath, this.backdropPath, 8.0d, null, this.genreIds, this.certification, this.adult, this.kidsRatingVerified, null, 12416);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinueWatchingItem)) {
            return false;
        }
        ContinueWatchingItem continueWatchingItem = (ContinueWatchingItem) obj;
        // Compares all fourteen fields, including positionMs and updatedAt, so two records of the
        // same episode saved at different moments are not equal.
        return this.itemId == continueWatchingItem.itemId && this.kind == continueWatchingItem.kind && Intrinsics.areEqual(this.title, continueWatchingItem.title) && Intrinsics.areEqual(this.posterPath, continueWatchingItem.posterPath) && Intrinsics.areEqual(this.backdropPath, continueWatchingItem.backdropPath) && Intrinsics.areEqual(this.season, continueWatchingItem.season) && Intrinsics.areEqual(this.episode, continueWatchingItem.episode) && this.positionMs == continueWatchingItem.positionMs && this.durationMs == continueWatchingItem.durationMs && this.updatedAt == continueWatchingItem.updatedAt && Intrinsics.areEqual(this.genreIds, continueWatchingItem.genreIds) && Intrinsics.areEqual(this.certification, continueWatchingItem.certification) && this.adult == continueWatchingItem.adult && this.kidsRatingVerified == continueWatchingItem.kidsRatingVerified;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, multiplying the running value by 31
        // between the visible steps; a null string or number adds 0, and mixHash, mixLong and
        // mixBoolean fold in the title, the three longs and adult.
        int mixHash = ComposeUtils.mixHash((this.kind.hashCode() + (Integer.hashCode(this.itemId) * 31)) * 31, 31, this.title);
        String str = this.posterPath;
        int iHashCode = (mixHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.backdropPath;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.season;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.episode;
        int iMixLong = HashMix.mixLong(HashMix.mixLong(HashMix.mixLong((iHashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31, 31, this.positionMs), 31, this.durationMs), 31, this.updatedAt);
        int iHashCode5 = (this.genreIds.hashCode() + iMixLong) * 31;
        String str3 = this.certification;
        return Boolean.hashCode(this.kidsRatingVerified) + HashMix.mixBoolean((iHashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31, 31, this.adult);
    }

    @Override
    public final String toString() {
        int i = this.itemId;
        MediaKind mediaKind = this.kind;
        String str = this.title;
        String str2 = this.posterPath;
        String str3 = this.backdropPath;
        Integer num = this.season;
        Integer num2 = this.episode;
        long j = this.positionMs;
        long j2 = this.durationMs;
        long j3 = this.updatedAt;
        List list = this.genreIds;
        String str4 = this.certification;
        boolean z = this.adult;
        boolean z2 = this.kidsRatingVerified;
        // The label for itemId is written as id, matching the constructor parameter name.
        StringBuilder sb = new StringBuilder("ContinueWatchingItem(id=");
        sb.append(i);
        sb.append(", kind=");
        sb.append(mediaKind);
        sb.append(", title=");
        sb.append(str);
        sb.append(", posterPath=");
        sb.append(str2);
        sb.append(", backdropPath=");
        sb.append(str3);
        sb.append(", season=");
        sb.append(num);
        sb.append(", episode=");
        sb.append(num2);
        sb.append(", positionMs=");
        sb.append(j);
        sb.append(", durationMs=");
        sb.append(j2);
        sb.append(", updatedAt=");
        sb.append(j3);
        sb.append(", genreIds=");
        sb.append(list);
        sb.append(", certification=");
        sb.append(str4);
        sb.append(", adult=");
        sb.append(z);
        sb.append(", kidsRatingVerified=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}
