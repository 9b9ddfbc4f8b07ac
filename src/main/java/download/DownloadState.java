/*
 * Immutable snapshot of one download's progress: id, state code, percent, byte count, failure
 * reason, and optional metadata and message. equals compares all seven fields, while hashCode
 * starts from the id's hash times 31 and folds in the remaining fields in the same order, with
 * null metadata or message counting as 0.
 */
package download;

public final class DownloadState {
    public final long bytesDownloaded;
    public final int failureReason;
    public final String $id;
    public final DownloadedItemMetadata metadata;
    public final String message;
    public final float percentDownloaded;
    public final int state;

    /**
     * Metadata and message may be null, since equals, hashCode and toString each handle null for
     * both.
     */
    public DownloadState(String str, int i, float f, long bytes, int reason, DownloadedItemMetadata downloadedItemMetadata, String str2) {
        B4.k_2.f(str, "id");
        this.$id = str;
        this.state = i;
        this.percentDownloaded = f;
        this.bytesDownloaded = bytes;
        this.failureReason = reason;
        this.metadata = downloadedItemMetadata;
        this.message = str2;
    }

    /**
     * Only state code 3 counts as completed, and every other code, failure codes included, returns
     * false.
     */
    public final boolean isCompleted() {
        if (this.state == 3) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadState)) {
            return false;
        }
        DownloadState that = (DownloadState) other;
        String otherId = that.$id;
        if (!B4.k_2.a(this.$id, otherId)) {
            return false;
        }
        if (state != that.state) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN, and 0.0 and -0.0 count as
        // different.
        if (Float.compare(percentDownloaded, that.percentDownloaded) != 0) {
            return false;
        }
        if (bytesDownloaded != that.bytesDownloaded) {
            return false;
        }
        if (failureReason != that.failureReason) {
            return false;
        }
        if (!B4.k_2.a(metadata, that.metadata)) {
            return false;
        }
        if (!B4.k_2.a(message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = $id.hashCode() * 31;
        int withState = o.h_2.a(this.state, hash, 31);
        int withProgress = m5.a.b(m5.a.a(percentDownloaded, withState, 31), 31, bytesDownloaded);
        int withReason = o.h_2.a(failureReason, withProgress, 31);
        DownloadedItemMetadata metadata = this.metadata;
        // A null field adds 0 before the next multiply by 31, which keeps the field positions
        // distinct.
        int withMetadata = (withReason + (metadata == null ? 0 : metadata.hashCode())) * 31;
        String message = this.message;
        return withMetadata + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DownloadState(id=" + this.$id + ", state=" + this.state + ", percentDownloaded=" + this.percentDownloaded + ", bytesDownloaded=" + this.bytesDownloaded + ", failureReason=" + this.failureReason + ", metadata=" + this.metadata + ", message=" + this.message + ")";
    }
}
