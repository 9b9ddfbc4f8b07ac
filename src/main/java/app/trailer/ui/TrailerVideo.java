/*
 * Immutable value holding a YouTube id and a title, compared by both fields.
 */
package app.trailer.ui;

import app.util.ComposeUtils;

public final class TrailerVideo {

    public final String youtubeId;
    public final String title;

    public TrailerVideo(String str, String str2) {

        this.youtubeId = str;
        this.title = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrailerVideo)) {
            return false;
        }
        TrailerVideo trailerVideo = (TrailerVideo) obj;
        // Both fields are assumed non-null: a null youtubeId or title makes equals and hashCode
        // throw.
        return this.youtubeId.equals(trailerVideo.youtubeId) && this.title.equals(trailerVideo.title);
    }

    @Override
    public final int hashCode() {
        int i = this.youtubeId.hashCode() * 31;
        // For field hashes a and b the result is (b + 31a) * 31 + 597437715, with int overflow
        // wrapping.
        return (this.title.hashCode() + i) * 31 + 597437715;
    }

    @Override
    public final String toString() {
        // The text always ends with category=Trailer even though no such field exists.
        return ComposeUtils.build(new StringBuilder("TrailerVideo(youtubeId=").append(this.youtubeId).append(", title="), this.title, ", category=Trailer)");
    }
}
