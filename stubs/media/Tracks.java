// Stand-in for androidx.media3.common.Tracks under the invented name media.Tracks (most derived alias).
package media;

import java.util.List;

public class Tracks extends w1.Tracks {
    public Tracks(List<? extends androidx.media3.common.Tracks.Group> groups) {
        super(groups);
    }
}
