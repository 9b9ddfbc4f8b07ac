/*
 * Immutable catalog entry for a movie or show, carrying display text, image paths, rating, year,
 * genre ids, certification flags, an optional character name and a release date. Two constructors
 * feed one primary constructor: a masked one that substitutes defaults for chosen fields, and the
 * full one that stores every field as given. copy$default rebuilds an item in which only
 * certification, kidsRatingVerified and actorCharacter can change. equals and hashCode walk all
 * fourteen fields in the same order, so any new field must be added to both.
 */
package app.model;

import collections.Lists;

import common.Hashing;

import compose.ComposeUtils;

import core.Intrinsics;

import java.util.List;

public final class CatalogItem {
    public final int id;
    public final MediaKind kind;
    public final String title;
    public final String overview;
    public final String posterPath;
    public final String backdropPath;
    public final double rating;
    public final String year;
    /**
     * Raw List hashed with its own hashCode, which for a java.util.List depends on element order.
     * It is hashed without a null guard, so it must not be null.
     */
    public final List genreIds;
    public final String certification;
    public final boolean adult;
    public final boolean kidsRatingVerified;
    /**
     * Can only be set through the full constructor or copy$default; the masked constructor always
     * leaves it null.
     */
    public final String actorCharacter;
    public final String releaseDate;

    // Each set bit of defaultMask replaces the matching argument with its default; actorCharacter is always null.
    public CatalogItem(int id, MediaKind kind, String title, String overview, String posterPath, String backdropPath, double rating, String year, List genreIds, String certification, boolean adult, boolean kidsRatingVerified, String releaseDate, int defaultMask) {
        // Bits 1 to 64 are never read, so id through rating always take the given values. Example:
        // mask 640 (128 plus 512) yields year "" and certification null, and every other argument
        // is kept.
        this(id, kind, title, overview, posterPath, backdropPath, rating, (defaultMask & 128) != 0 ? "" : year, (defaultMask & 256) != 0 ? Lists.EMPTY : genreIds, (defaultMask & 512) != 0 ? null : certification, (defaultMask & 1024) != 0 ? false : adult, (defaultMask & 2048) != 0 ? false : kidsRatingVerified, (String) null, (defaultMask & 8192) != 0 ? null : releaseDate);
    }

    // Set bits 512, 2048 and 4096 of mask keep the item's own certification, kidsRatingVerified and actorCharacter.
    public static CatalogItem copy$default(CatalogItem catalogItem, String certification, boolean kidsRatingVerified, String actorCharacter, int mask) {
        int id = catalogItem.id;
        MediaKind kind = catalogItem.kind;
        String title = catalogItem.title;
        String overview = catalogItem.overview;
        String posterPath = catalogItem.posterPath;
        String backdropPath = catalogItem.backdropPath;
        double rating = catalogItem.rating;
        String year = catalogItem.year;
        List genreIds = catalogItem.genreIds;
        // A set bit keeps the original value and a cleared bit takes the argument. Mask 0 applies
        // all three new values, and mask 6656 (512+2048+4096) returns a copy equal to the source.
        if ((mask & 512) != 0) {
            certification = catalogItem.certification;
        }
        String newCertification = certification;
        boolean adult = catalogItem.adult;
        boolean newKidsRatingVerified = (mask & 2048) != 0 ? catalogItem.kidsRatingVerified : kidsRatingVerified;
        String newActorCharacter = (mask & 4096) != 0 ? catalogItem.actorCharacter : actorCharacter;
        String releaseDate = catalogItem.releaseDate;
        catalogItem.getClass();
        // Non-null checks cover only kind, title, overview, year and genreIds. The nullable image
        // paths, certification, actorCharacter and releaseDate pass straight through.
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(overview, "overview");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(genreIds, "genreIds");
        return new CatalogItem(id, kind, title, overview, posterPath, backdropPath, rating, year, genreIds, newCertification, adult, newKidsRatingVerified, newActorCharacter, releaseDate);
    }

    public final List getGenreIds() {
        return this.genreIds;
    }

    public final int getId() {
        return this.id;
    }

    public final MediaKind getKind() {
        return this.kind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogItem)) {
            return false;
        }
        CatalogItem catalogItem = (CatalogItem) obj;
        if (this.id != catalogItem.id) {
            return false;
        }
        // MediaKind is an enum, so an identity comparison is enough.
        if (this.kind != catalogItem.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, catalogItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overview, catalogItem.overview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterPath, catalogItem.posterPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backdropPath, catalogItem.backdropPath)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode in hashCode.
        if (Double.compare(this.rating, catalogItem.rating) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, catalogItem.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genreIds, catalogItem.genreIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.certification, catalogItem.certification)) {
            return false;
        }
        if (this.adult != catalogItem.adult) {
            return false;
        }
        if (this.kidsRatingVerified != catalogItem.kidsRatingVerified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actorCharacter, catalogItem.actorCharacter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseDate, catalogItem.releaseDate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.id) * 31;
        // Each step adds the next field's hash to the running value and multiplies by 31. kind and
        // genreIds are dereferenced directly, so they must be non-null. posterPath, backdropPath,
        // certification, actorCharacter and releaseDate add 0 when null.
        int withOverview = ComposeUtils.hashString(ComposeUtils.hashString((this.kind.hashCode() + hashCode) * 31, 31, this.title), 31, this.overview);
        String posterPath = this.posterPath;
        int withPosterPath = (withOverview + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        String backdropPath = this.backdropPath;
        int withBackdropPath = (withPosterPath + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        int withYear = ComposeUtils.hashString((Double.hashCode(this.rating) + withBackdropPath) * 31, 31, this.year);
        int withGenreIds = (this.genreIds.hashCode() + withYear) * 31;
        String certification = this.certification;
        // The two boolean flags go through Hashing.combineBoolean with the same 31 multiplier,
        // adult before kidsRatingVerified.
        int withFlags = Hashing.combineBoolean(Hashing.combineBoolean((withGenreIds + (certification == null ? 0 : certification.hashCode())) * 31, 31, this.adult), 31, this.kidsRatingVerified);
        String actorCharacter = this.actorCharacter;
        int withActorCharacter = (withFlags + (actorCharacter == null ? 0 : actorCharacter.hashCode())) * 31;
        String releaseDate = this.releaseDate;
        // releaseDate is the last field, so it is added without a trailing multiply.
        return withActorCharacter + (releaseDate != null ? releaseDate.hashCode() : 0);
    }

    public final String toString() {
        return "CatalogItem(id=" + this.id + ", kind=" + this.kind + ", title=" + this.title + ", overview=" + this.overview + ", posterPath=" + this.posterPath + ", backdropPath=" + this.backdropPath + ", rating=" + this.rating + ", year=" + this.year + ", genreIds=" + this.genreIds + ", certification=" + this.certification + ", adult=" + this.adult + ", kidsRatingVerified=" + this.kidsRatingVerified + ", actorCharacter=" + this.actorCharacter + ", releaseDate=" + this.releaseDate + ")";
    }

    /**
     * Stores every argument as given, with no null checks. The masked constructor and copy$default
     * both end here.
     */
    public CatalogItem(int id, MediaKind kind, String title, String overview, String posterPath, String backdropPath, double rating, String year, List genreIds, String certification, boolean adult, boolean kidsRatingVerified, String actorCharacter, String releaseDate) {
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.rating = rating;
        this.year = year;
        this.genreIds = genreIds;
        this.certification = certification;
        this.adult = adult;
        this.kidsRatingVerified = kidsRatingVerified;
        this.actorCharacter = actorCharacter;
        this.releaseDate = releaseDate;
    }
}
