// Stand-in for androidx.media3.common.Tracks.Group under the invented name media.TracksGroup (most derived alias).
package media;

public class TracksGroup extends androidx.media3.common.Tracks.Group {
    /** The same group as the inherited field, typed as the alias. */
    public final TrackGroup mediaTrackGroup;

    public TracksGroup(TrackGroup mediaTrackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        super(mediaTrackGroup, adaptiveSupported, trackSupport, trackSelected);
        this.mediaTrackGroup = mediaTrackGroup;
    }
}
