// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsPlaylist under its R8 name O1.m_2: the base of multivariant and media playlists.
package O1;

import java.util.Collections;
import java.util.List;

public abstract class m_2 {
    public final String baseUri;
    public final List<String> tags;
    public final boolean hasIndependentSegments;

    protected m_2(String baseUri, List<String> tags, boolean hasIndependentSegments) {
        this.baseUri = baseUri;
        this.tags = Collections.unmodifiableList(tags);
        this.hasIndependentSegments = hasIndependentSegments;
    }
}
