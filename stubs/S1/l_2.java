// Stand-in for androidx.media3.exoplayer.offline.DownloadRequest under its R8 name S1.l_2 (j = id, k = uri, l = mimeType, m = streamKeys, n = keySetId, o = customCacheKey, p = data, b = toMediaItem).
package S1;

import android.net.Uri;
import androidx.media3.common.StreamKey;
import java.util.List;

public class l_2 extends androidx.media3.exoplayer.offline.DownloadRequest {
    public final String j;
    public final Uri k;
    public final String l;
    public final List<StreamKey> m;
    public final byte[] n;
    public final String o;
    public final byte[] p;

    public l_2(String id, Uri uri, String mimeType, List<StreamKey> streamKeys, byte[] keySetId, String customCacheKey, byte[] data) {
        super(id, uri, mimeType, streamKeys, keySetId, customCacheKey, data);
        j = this.id;
        k = this.uri;
        l = this.mimeType;
        m = this.streamKeys;
        n = this.keySetId;
        o = this.customCacheKey;
        p = this.data;
    }

    public androidx.media3.common.MediaItem b() {
        return toMediaItem();
    }
}
