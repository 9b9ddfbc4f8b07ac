// Stand-in for androidx.media3.exoplayer.offline.DownloadManager under the invented name offline.Dispatcher (handler = the internal handler, pendingMessageCount = messages posted to it).
package offline;

import android.content.Context;
import android.os.Handler;
import androidx.media3.exoplayer.offline.DownloaderFactory;
import androidx.media3.exoplayer.offline.WritableDownloadIndex;

public class Dispatcher extends androidx.media3.exoplayer.offline.DownloadManager {
    public final Handler handler;
    public int pendingMessageCount;

    public Dispatcher(Context context, WritableDownloadIndex downloadIndex, DownloaderFactory downloaderFactory) {
        super(context, downloadIndex, downloaderFactory);
        handler = internalHandler;
    }

    @Override
    protected int externalPendingMessages() {
        return pendingMessageCount;
    }

    @Override
    protected void foldExternalPendingMessages() {
        pendingMessages += pendingMessageCount;
        pendingMessageCount = 0;
    }
}
