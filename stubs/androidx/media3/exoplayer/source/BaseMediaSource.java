// Stand-in for androidx.media3.exoplayer.source.BaseMediaSource: a source that loads what the player needs to know (duration, track groups) and decodes nothing.
package androidx.media3.exoplayer.source;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackGroup;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public abstract class BaseMediaSource implements MediaSource {
    private final MediaItem mediaItem;

    protected BaseMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    /**
     * Loads the source's description: manifests are fetched and parsed, media files are opened.
     * Runs on the player's loading thread. Throws when the media cannot be read.
     */
    public abstract Prepared prepare() throws IOException;

    /** What a prepared source knows: its duration (C.TIME_UNSET when unknown) and track groups. */
    public static final class Prepared {
        public final long durationUs;
        public final boolean seekable;
        public final List<TrackGroup> trackGroups;

        public Prepared(long durationUs, boolean seekable, List<TrackGroup> trackGroups) {
            this.durationUs = durationUs;
            this.seekable = seekable;
            this.trackGroups = Collections.unmodifiableList(trackGroups);
        }

        public static Prepared unknown() {
            return new Prepared(C.TIME_UNSET, false, Collections.emptyList());
        }
    }
}
