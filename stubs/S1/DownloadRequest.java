// Stand-in for androidx.media3.exoplayer.offline.DownloadRequest under the name S1.DownloadRequest (the most derived alias).
package S1;

import android.net.Uri;
import androidx.media3.common.StreamKey;
import java.util.List;

public class DownloadRequest extends offline.DownloadRequest {
    public DownloadRequest(String id, Uri uri, String mimeType, List<? extends StreamKey> streamKeys, byte[] keySetId, String customCacheKey, byte[] data) {
        super(id, uri, mimeType, (List<StreamKey>) streamKeys, keySetId, customCacheKey, data);
    }
}
