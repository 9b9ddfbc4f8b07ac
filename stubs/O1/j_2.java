// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist.Rendition under its R8 name O1.j_2: a = url (may be null), b = format.
package O1;

import android.net.Uri;

public class j_2 {
    public final Uri a;
    public final w1.n_2 b;
    public final String groupId;
    public final String name;

    public j_2(Uri url, w1.n_2 format, String groupId, String name) {
        this.a = url;
        this.b = format;
        this.groupId = groupId;
        this.name = name;
    }
}
