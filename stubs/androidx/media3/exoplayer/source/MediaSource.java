// Stand-in for androidx.media3.exoplayer.source.MediaSource (+ Factory): one playable item the player prepares.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();

    /** Makes media sources for media items. */
    interface Factory {
        MediaSource createMediaSource(MediaItem mediaItem);

        int[] getSupportedTypes();
    }
}
