// Stand-in for androidx.media3.exoplayer.offline.Downloader under the invented name offline.Downloader (download takes offline.ProgressListener); implementors override either overload.
package offline;

import java.io.IOException;

public interface Downloader extends androidx.media3.exoplayer.offline.Downloader {
    default void download(offline.ProgressListener progressListener) throws IOException, InterruptedException {
        download((androidx.media3.exoplayer.offline.Downloader.ProgressListener) progressListener);
    }

    @Override
    default void download(androidx.media3.exoplayer.offline.Downloader.ProgressListener progressListener)
            throws IOException, InterruptedException {
        download(offline.ProgressListener.of(progressListener));
    }
}
