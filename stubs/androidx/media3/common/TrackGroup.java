// Stand-in for androidx.media3.common.TrackGroup: formats of one group of interchangeable tracks.
package androidx.media3.common;

import java.util.Arrays;

/** Instances are made with {@link #create} as {@code media.TrackGroup}, the most derived alias. */
public class TrackGroup {
    public final int length;
    public final String id;
    public final int type;
    public final Format[] formats;

    public TrackGroup(Format... formats) {
        this("", formats);
    }

    public TrackGroup(String id, Format... formats) {
        if (formats.length == 0) {
            throw new IllegalArgumentException("TrackGroup needs at least one format");
        }
        this.id = id;
        this.formats = formats.clone();
        this.length = formats.length;
        int trackType = MimeTypes.getTrackType(formats[0].sampleMimeType);
        if (trackType == C.TRACK_TYPE_UNKNOWN) {
            trackType = MimeTypes.getTrackType(formats[0].containerMimeType);
        }
        this.type = trackType;
    }

    public static TrackGroup create(String id, Format... formats) {
        return new media.TrackGroup(id, formats);
    }

    public Format getFormat(int index) {
        return formats[index];
    }

    public int indexOf(Format format) {
        for (int i = 0; i < formats.length; i++) {
            if (format == formats[i]) {
                return i;
            }
        }
        return C.INDEX_UNSET;
    }

    public TrackGroup copyWithId(String id) {
        return create(id, formats);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Accepts any subclass, unlike Media3, which requires the same class, so an alias instance
        // equals a plain TrackGroup with the same id and formats.
        if (!(o instanceof TrackGroup)) {
            return false;
        }
        TrackGroup other = (TrackGroup) o;
        return id.equals(other.id) && Arrays.equals(formats, other.formats);
    }

    @Override
    public int hashCode() {
        return 31 * (527 + id.hashCode()) + Arrays.hashCode(formats);
    }
}
