// Stand-in for androidx.media3.common.TrackSelectionOverride under its R8 name w1.T_2: a = mediaTrackGroup.
package w1;

import java.util.List;

public class T_2 extends androidx.media3.common.TrackSelectionOverride {
    public final media.TrackGroup a;

    public T_2(media.TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        super(mediaTrackGroup, trackIndices);
        this.a = mediaTrackGroup;
    }
}
