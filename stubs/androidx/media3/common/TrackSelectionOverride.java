// Stand-in for androidx.media3.common.TrackSelectionOverride: forces given tracks of one group.
package androidx.media3.common;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * TrackSelectionParameters keeps its overrides as {@code media.TrackSelectionOverride}, the most
 * derived alias ({@link #toAlias}), so the values can be cast to {@code w1.T_2} and
 * {@code media.TrackGroupInfo}.
 */
public class TrackSelectionOverride {
    public final TrackGroup mediaTrackGroup;
    public final ImmutableList<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, int trackIndex) {
        this(mediaTrackGroup, Collections.singletonList(trackIndex));
    }

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        for (Integer index : trackIndices) {
            if (index < 0 || index >= mediaTrackGroup.length) {
                throw new IndexOutOfBoundsException("track index " + index + " of " + mediaTrackGroup.length);
            }
        }
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = D3.Z_2.ofAll(new ArrayList<>(trackIndices));
    }

    public int getType() {
        return mediaTrackGroup.type;
    }

    /** This override as the most derived alias (itself when it already is one). */
    public media.TrackSelectionOverride toAlias() {
        if (this instanceof media.TrackSelectionOverride) {
            return (media.TrackSelectionOverride) this;
        }
        media.TrackGroup group = mediaTrackGroup instanceof media.TrackGroup ? (media.TrackGroup) mediaTrackGroup
                : new media.TrackGroup(mediaTrackGroup.id, mediaTrackGroup.formats);
        return new media.TrackSelectionOverride(group, trackIndices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TrackSelectionOverride)) {
            return false;
        }
        TrackSelectionOverride other = (TrackSelectionOverride) o;
        return mediaTrackGroup.equals(other.mediaTrackGroup) && trackIndices.equals(other.trackIndices);
    }

    @Override
    public int hashCode() {
        return mediaTrackGroup.hashCode() + 31 * trackIndices.hashCode();
    }
}
