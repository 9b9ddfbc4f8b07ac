// Stand-in for androidx.media3.common.Tracks (+ Tracks.Group): the track groups of the current item with support and selection flags.
package androidx.media3.common;

import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * Instances are made as {@code media.Tracks} and groups as {@code media.TracksGroup} (the most
 * derived aliases), so they can be cast to every alias name. {@code groups} is declared raw so
 * the aliases can read it as a list of their own group type.
 */
public class Tracks {
    public static final Tracks EMPTY = new media.Tracks(D3.Z_2.empty());

    @SuppressWarnings("rawtypes")
    public final ImmutableList groups;

    @SuppressWarnings("rawtypes")
    public Tracks(List<? extends Group> groups) {
        this.groups = groups instanceof D3.Z_2 ? (ImmutableList) groups : D3.Z_2.ofAll(groups);
    }

    @SuppressWarnings("unchecked")
    public ImmutableList<Group> getGroups() {
        return groups;
    }

    public boolean isEmpty() {
        return groups.isEmpty();
    }

    public boolean containsType(int trackType) {
        for (Object g : groups) {
            if (((Group) g).getType() == trackType) {
                return true;
            }
        }
        return false;
    }

    public boolean isTypeSupported(int trackType) {
        return isTypeSupported(trackType, false);
    }

    public boolean isTypeSupported(int trackType, boolean allowExceedsCapabilities) {
        for (Object g : groups) {
            Group group = (Group) g;
            if (group.getType() == trackType && group.isSupported(allowExceedsCapabilities)) {
                return true;
            }
        }
        return false;
    }

    public boolean isTypeSelected(int trackType) {
        for (Object g : groups) {
            Group group = (Group) g;
            if (group.isSelected() && group.getType() == trackType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any Tracks instance, including an instance of a different alias subclass, equals this one
     * when the group lists match. The public media3 Tracks compares getClass() instead, so objects
     * of different classes are never equal there.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Tracks && groups.equals(((Tracks) o).groups);
    }

    @Override
    public int hashCode() {
        return groups.hashCode();
    }

    public static class Group {
        public final int length;
        public final TrackGroup mediaTrackGroup;
        private final boolean adaptiveSupported;
        private final int[] trackSupport;
        private final boolean[] trackSelected;

        public Group(TrackGroup mediaTrackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.length = mediaTrackGroup.length;
            if (trackSupport.length != length || trackSelected.length != length) {
                throw new IllegalArgumentException("support/selection arrays must match the group length");
            }
            this.mediaTrackGroup = mediaTrackGroup;
            this.adaptiveSupported = adaptiveSupported && length > 1;
            this.trackSupport = trackSupport.clone();
            this.trackSelected = trackSelected.clone();
        }

        public TrackGroup getMediaTrackGroup() {
            return mediaTrackGroup;
        }

        public Format getTrackFormat(int trackIndex) {
            return mediaTrackGroup.getFormat(trackIndex);
        }

        public int getTrackSupport(int trackIndex) {
            return trackSupport[trackIndex];
        }

        public boolean isTrackSupported(int trackIndex) {
            return isTrackSupported(trackIndex, false);
        }

        public boolean isTrackSupported(int trackIndex, boolean allowExceedsCapabilities) {
            return trackSupport[trackIndex] == C.FORMAT_HANDLED
                    || (allowExceedsCapabilities && trackSupport[trackIndex] == 3);
        }

        public boolean isSelected() {
            for (boolean selected : trackSelected) {
                if (selected) {
                    return true;
                }
            }
            return false;
        }

        public boolean isSupported() {
            return isSupported(false);
        }

        public boolean isSupported(boolean allowExceedsCapabilities) {
            for (int i = 0; i < trackSupport.length; i++) {
                if (isTrackSupported(i, allowExceedsCapabilities)) {
                    return true;
                }
            }
            return false;
        }

        public boolean isAdaptiveSupported() {
            return adaptiveSupported;
        }

        public boolean isTrackSelected(int trackIndex) {
            return trackSelected[trackIndex];
        }

        public int getType() {
            return mediaTrackGroup.type;
        }

        /**
         * Equality uses an instanceof test, so groups made as different alias classes still
         * compare equal when their fields match. The public media3 Tracks.Group compares
         * getClass(), so such groups are unequal there.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Group)) {
                return false;
            }
            Group g = (Group) o;
            return adaptiveSupported == g.adaptiveSupported && mediaTrackGroup.equals(g.mediaTrackGroup)
                    && java.util.Arrays.equals(trackSupport, g.trackSupport)
                    && java.util.Arrays.equals(trackSelected, g.trackSelected);
        }

        @Override
        public int hashCode() {
            int result = mediaTrackGroup.hashCode();
            result = 31 * result + (adaptiveSupported ? 1 : 0);
            result = 31 * result + java.util.Arrays.hashCode(trackSupport);
            return 31 * result + java.util.Arrays.hashCode(trackSelected);
        }
    }
}
