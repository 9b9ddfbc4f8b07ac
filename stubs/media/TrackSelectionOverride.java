// Stand-in for androidx.media3.common.TrackSelectionOverride under the invented name media.TrackSelectionOverride (most derived alias).
package media;

import java.util.Collections;
import java.util.List;

public class TrackSelectionOverride extends TrackGroupInfo {
    public TrackSelectionOverride(TrackGroup mediaTrackGroup, int trackIndex) {
        this(mediaTrackGroup, Collections.singletonList(trackIndex));
    }

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        super(mediaTrackGroup, trackIndices);
    }
}
