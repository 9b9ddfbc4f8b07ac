// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist.Variant under its R8 name O1.k_2: a = url, b = format.
package O1;

import android.net.Uri;

public class k_2 {
    public final Uri a;
    public final w1.n_2 b;
    public final String videoGroupId;
    public final String audioGroupId;
    public final String subtitleGroupId;
    public final String captionGroupId;

    public k_2(Uri url, w1.n_2 format, String videoGroupId, String audioGroupId, String subtitleGroupId, String captionGroupId) {
        this.a = url;
        this.b = format;
        this.videoGroupId = videoGroupId;
        this.audioGroupId = audioGroupId;
        this.subtitleGroupId = subtitleGroupId;
        this.captionGroupId = captionGroupId;
    }
}
