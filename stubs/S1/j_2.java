// Stand-in for androidx.media3.exoplayer.offline.DownloadManager under its R8 name S1.j_2 (b = download index, c = internal handler, d = setRequirements, e = listeners, f = pending messages, j = max parallel downloads, k = min retry count, l = not-met requirements).
package S1;

import android.content.Context;
import android.os.Handler;
import androidx.media3.exoplayer.offline.DownloaderFactory;
import androidx.media3.exoplayer.scheduler.Requirements;
import java.util.concurrent.CopyOnWriteArraySet;

public class j_2 extends offline.Dispatcher {
    public final b_2 b;
    public final Handler c;
    public final CopyOnWriteArraySet e;
    public int f;
    public int j;
    public int k;
    public int l;

    public j_2(Context context, b_2 downloadIndex, DownloaderFactory downloaderFactory) {
        super(context, downloadIndex, downloaderFactory);
        b = downloadIndex;
        c = internalHandler;
        e = listeners;
        j = maxParallelDownloads;
        k = minRetryCount;
        l = notMetRequirements;
    }

    public void d(Requirements requirements) {
        setRequirements(requirements);
    }

    @Override
    protected int externalPendingMessages() {
        return super.externalPendingMessages() + f;
    }

    @Override
    protected void foldExternalPendingMessages() {
        super.foldExternalPendingMessages();
        pendingMessages += f;
        f = 0;
    }

    @Override
    protected void onStateChanged() {
        l = notMetRequirements;
    }
}
