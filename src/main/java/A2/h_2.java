package A2;

import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.Downloader;
import androidx.media3.exoplayer.offline.DownloaderFactory;

import download.DownloadTask;
import download.OfflineDownloadManager;
import download.PartialDownloadTask;

import org.json.JSONObject;

/**
 * The app's downloader factory lambda R8 named A2.h_2. Kind 17 (ManagerProvider) gives a
 * DownloadTask for requests that carry {"pipeline":2,...} in their data, and a
 * PartialDownloadTask, which can only fail or be removed, for older requests.
 */
public final class h_2 implements DownloaderFactory {
    public final int kind;
    public final OfflineDownloadManager manager;

    public h_2(int kind, OfflineDownloadManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Downloader createDownloader(DownloadRequest request) {
        S1.DownloadRequest req = request instanceof S1.DownloadRequest ? (S1.DownloadRequest) request
                : new S1.DownloadRequest(request.id, request.uri, request.mimeType, request.streamKeys, request.keySetId, request.customCacheKey, request.data);
        if (pipelineOf(req.data) == 2) {
            return new DownloadTask(manager, req);
        }
        return new PartialDownloadTask(manager, req);
    }

    private static int pipelineOf(byte[] data) {
        if (data == null || data.length == 0) {
            return 0;
        }
        try {
            return new JSONObject(new String(data, java.nio.charset.StandardCharsets.UTF_8)).optInt("pipeline", 0);
        } catch (Exception e) {
            return 0;
        }
    }
}
