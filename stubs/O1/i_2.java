// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist under its R8 name O1.i_2: o = hasEndTag, q = protection schemes (DRM, null when none).
package O1;

import androidx.media3.common.DrmInitData;
import java.util.Collections;
import java.util.List;

public class i_2 extends m_2 {
    public static final int PLAYLIST_TYPE_UNKNOWN = 0;
    public static final int PLAYLIST_TYPE_VOD = 1;
    public static final int PLAYLIST_TYPE_EVENT = 2;

    public final int playlistType;
    public final long mediaSequence;
    public final int version;
    public final long targetDurationUs;
    public final boolean o;
    public final DrmInitData q;
    public final List<Segment> segments;
    public final long durationUs;

    public i_2(int playlistType, String baseUri, List<String> tags, long mediaSequence, int version,
            long targetDurationUs, boolean hasIndependentSegments, boolean hasEndTag, DrmInitData protectionSchemes,
            List<Segment> segments) {
        super(baseUri, tags, hasIndependentSegments);
        this.playlistType = playlistType;
        this.mediaSequence = mediaSequence;
        this.version = version;
        this.targetDurationUs = targetDurationUs;
        this.o = hasEndTag;
        this.q = protectionSchemes;
        this.segments = Collections.unmodifiableList(segments);
        // Segment durations are summed here; media3 takes the last segment's start plus its
        // duration, which is the same when start times are cumulative, as parseMedia builds them.
        long total = 0;
        for (Segment segment : segments) {
            total += segment.durationUs;
        }
        this.durationUs = total;
    }
}
