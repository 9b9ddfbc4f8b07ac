// Stand-in for androidx.media3.common.Tracks under the invented name w1.Tracks.
package w1;

import java.util.List;

public class Tracks extends androidx.media3.common.Tracks {
    public Tracks(List<? extends androidx.media3.common.Tracks.Group> groups) {
        super(groups);
    }
}
