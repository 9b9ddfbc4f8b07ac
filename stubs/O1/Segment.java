// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.Segment (its R8 name is not used by the app): one media segment.
package O1;

/**
 * Only six fields are held here; the media3 Segment also holds the title, init segment, encryption
 * IV and DRM data.
 */
public class Segment {
    public final String url;
    public final long durationUs;
    public final long relativeStartTimeUs;
    public final String fullSegmentEncryptionKeyUri;
    public final long byteRangeOffset;
    public final long byteRangeLength;

    public Segment(String url, long durationUs, long relativeStartTimeUs, String fullSegmentEncryptionKeyUri,
            long byteRangeOffset, long byteRangeLength) {
        this.url = url;
        this.durationUs = durationUs;
        this.relativeStartTimeUs = relativeStartTimeUs;
        this.fullSegmentEncryptionKeyUri = fullSegmentEncryptionKeyUri;
        this.byteRangeOffset = byteRangeOffset;
        this.byteRangeLength = byteRangeLength;
    }
}
