// Stand-in for androidx.media3.common.TrackSelectionOverride under the invented name media.TrackGroupInfo (trackGroup = mediaTrackGroup).
package media;

import java.util.List;

public class TrackGroupInfo extends w1.T_2 {
    public final androidx.media3.common.TrackGroup trackGroup;

    public TrackGroupInfo(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        super(mediaTrackGroup, trackIndices);
        this.trackGroup = mediaTrackGroup;
    }
}
