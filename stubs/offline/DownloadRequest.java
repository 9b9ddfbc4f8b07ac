// Stand-in for androidx.media3.exoplayer.offline.DownloadRequest under the invented name offline.DownloadRequest.
package offline;

import android.net.Uri;
import androidx.media3.common.StreamKey;
import java.util.List;

public class DownloadRequest extends S1.l_2 {
    public DownloadRequest(String id, Uri uri, String mimeType, List<StreamKey> streamKeys, byte[] keySetId, String customCacheKey, byte[] data) {
        super(id, uri, mimeType, streamKeys, keySetId, customCacheKey, data);
    }
}
