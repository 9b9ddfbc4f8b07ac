/*
 * Records one downloaded title or episode: catalog details for display, season and episode
 * position, a local URI, when it was added, a pipeline version, the DownloadSelection made and the
 * provider used. toMetadata turns the display part back into a CatalogItem. copy$default rewrites
 * only the selection and the provider, and equals and hashCode span all seventeen fields.
 */
package download;

import app.model.CatalogItem;
import app.model.MediaKind;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadedItemMetadata {
    public final long addedAt;
    public final String backdropPath;
    public final int catalogId;
    public final String downloadProvider;
    public final Integer episodeNumber;
    public final String episodeTitle;
    public final String id;
    public final MediaKind kind;
    public final String localUri;
    public final String overview;
    public final int pipelineVersion;
    public final String posterPath;
    public final double rating;
    public final Integer seasonNumber;
    public final DownloadSelection selection;
    public final String title;
    public final String year;

    /**
     * id, title, year, overview, kind, selection and downloadProvider must be non-null, and year
     * is held as a String. Poster and backdrop paths, season and episode numbers, episodeTitle and
     * localUri may be null.
     */
    public DownloadedItemMetadata(String id, int catalogId, String title, String posterPath, String backdropPath, String year, double rating, String overview, MediaKind kind, Integer seasonNumber, Integer episodeNumber, String episodeTitle, String localUri, long addedAt, int pipelineVersion, DownloadSelection selection, String downloadProvider) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(overview, "overview");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(downloadProvider, "downloadProvider");
        this.id = id;
        this.catalogId = catalogId;
        this.title = title;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.year = year;
        this.rating = rating;
        this.overview = overview;
        this.kind = kind;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.episodeTitle = episodeTitle;
        this.localUri = localUri;
        this.addedAt = addedAt;
        this.pipelineVersion = pipelineVersion;
        this.selection = selection;
        this.downloadProvider = downloadProvider;
    }

    /**
     * A set bit keeps the current value and a clear bit takes the argument. Bit 32768 (1 << 15,
     * the place of selection in the full constructor) is for selection, and bit 65536 (1 << 16) is
     * for downloadProvider. For example, mask 32768 with provider "b" keeps the selection and
     * replaces the provider. The other fifteen fields are copied as they are, and a null argument
     * whose bit is clear throws.
     */
    public static DownloadedItemMetadata copy$default(DownloadedItemMetadata downloadedItemMetadata, DownloadSelection downloadSelection, String downloadProvider, int mask) {
        DownloadSelection newSelection = (mask & 32768) != 0 ? downloadedItemMetadata.selection : downloadSelection;
        String newProvider = (mask & 65536) != 0 ? downloadedItemMetadata.downloadProvider : downloadProvider;
        String id = downloadedItemMetadata.id;
        Intrinsics.checkNotNullParameter(id, "id");
        String title = downloadedItemMetadata.title;
        Intrinsics.checkNotNullParameter(title, "title");
        String year = downloadedItemMetadata.year;
        Intrinsics.checkNotNullParameter(year, "year");
        String overview = downloadedItemMetadata.overview;
        Intrinsics.checkNotNullParameter(overview, "overview");
        MediaKind mediaKind = downloadedItemMetadata.kind;
        Intrinsics.checkNotNullParameter(mediaKind, "kind");
        Intrinsics.checkNotNullParameter(newSelection, "selection");
        Intrinsics.checkNotNullParameter(newProvider, "downloadProvider");
        // Arguments follow the full constructor's order. The two Integer slots and the several
        // String slots would still compile if swapped, so keep them aligned by position.
        return new DownloadedItemMetadata(id, downloadedItemMetadata.catalogId, title, downloadedItemMetadata.posterPath, downloadedItemMetadata.backdropPath, year, downloadedItemMetadata.rating, overview, mediaKind, downloadedItemMetadata.seasonNumber, downloadedItemMetadata.episodeNumber, downloadedItemMetadata.episodeTitle, downloadedItemMetadata.localUri, downloadedItemMetadata.addedAt, downloadedItemMetadata.pipelineVersion, newSelection, newProvider);
    }

    public final String getDownloadProvider() {
        return this.downloadProvider;
    }

    /**
     * Only catalogId, kind, title, overview, poster and backdrop paths, rating and year carry
     * over. Episode numbers and title, localUri, addedAt, pipelineVersion, selection and provider
     * are dropped, and the remaining CatalogItem arguments are fixed constants.
     */
    public final CatalogItem toMetadata() {
        return new CatalogItem(this.catalogId, this.kind, this.title, this.overview, this.posterPath, this.backdropPath, this.rating, this.year, null, null, false, false, null, 16128);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadedItemMetadata)) {
            return false;
        }
        DownloadedItemMetadata downloadedItemMetadata = (DownloadedItemMetadata) other;
        // rating uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0. kind is
        // compared by reference.
        return Intrinsics.areEqual(this.id, downloadedItemMetadata.id) && this.catalogId == downloadedItemMetadata.catalogId && Intrinsics.areEqual(this.title, downloadedItemMetadata.title) && Intrinsics.areEqual(this.posterPath, downloadedItemMetadata.posterPath) && Intrinsics.areEqual(this.backdropPath, downloadedItemMetadata.backdropPath) && Intrinsics.areEqual(this.year, downloadedItemMetadata.year) && Double.compare(this.rating, downloadedItemMetadata.rating) == 0 && Intrinsics.areEqual(this.overview, downloadedItemMetadata.overview) && this.kind == downloadedItemMetadata.kind && Intrinsics.areEqual(this.seasonNumber, downloadedItemMetadata.seasonNumber) && Intrinsics.areEqual(this.episodeNumber, downloadedItemMetadata.episodeNumber) && Intrinsics.areEqual(this.episodeTitle, downloadedItemMetadata.episodeTitle) && Intrinsics.areEqual(this.localUri, downloadedItemMetadata.localUri) && this.addedAt == downloadedItemMetadata.addedAt && this.pipelineVersion == downloadedItemMetadata.pipelineVersion && Intrinsics.areEqual(this.selection, downloadedItemMetadata.selection) && Intrinsics.areEqual(this.downloadProvider, downloadedItemMetadata.downloadProvider);
    }

    public final int hashCode() {
        // Builds a multiplier-31 chain in equals order. Double.hashCode agrees with Double.compare
        // on NaN and signed zero, and each nullable field adds 0 when null.
        int result = this.id.hashCode() * 31;
        int withTitle = A1.h_2.b(o.h_2.a(this.catalogId, result, 31), 31, this.title);
        String posterPath = this.posterPath;
        int withPoster = (withTitle + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        String backdropPath = this.backdropPath;
        int withYear = A1.h_2.b((withPoster + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31, 31, this.year);
        int withOverview = A1.h_2.b((Double.hashCode(this.rating) + withYear) * 31, 31, this.overview);
        int withKind = (this.kind.hashCode() + withOverview) * 31;
        Integer seasonNumber = this.seasonNumber;
        int withSeason = (withKind + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
        Integer episodeNumber = this.episodeNumber;
        int withEpisode = (withSeason + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
        String episodeTitle = this.episodeTitle;
        int withEpisodeTitle = (withEpisode + (episodeTitle == null ? 0 : episodeTitle.hashCode())) * 31;
        String localUri = this.localUri;
        int withAddedAt = m5.a.b((withEpisodeTitle + (localUri != null ? localUri.hashCode() : 0)) * 31, 31, this.addedAt);
        int withVersion = o.h_2.a(this.pipelineVersion, withAddedAt, 31);
        int withSelection = (this.selection.hashCode() + withVersion) * 31;
        return this.downloadProvider.hashCode() + withSelection;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DownloadedItemMetadata(id=");
        sb.append(this.id);
        sb.append(", catalogId=");
        sb.append(this.catalogId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", posterPath=");
        sb.append(this.posterPath);
        sb.append(", backdropPath=");
        sb.append(this.backdropPath);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", overview=");
        sb.append(this.overview);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", seasonNumber=");
        sb.append(this.seasonNumber);
        sb.append(", episodeNumber=");
        sb.append(this.episodeNumber);
        sb.append(", episodeTitle=");
        sb.append(this.episodeTitle);
        sb.append(", localUri=");
        sb.append(this.localUri);
        sb.append(", addedAt=");
        sb.append(this.addedAt);
        sb.append(", pipelineVersion=");
        sb.append(this.pipelineVersion);
        sb.append(", selection=");
        sb.append(this.selection);
        sb.append(", downloadProvider=");
        sb.append(this.downloadProvider);
        sb.append(")");
        return sb.toString();
    }
}
