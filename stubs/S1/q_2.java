// Stand-in for androidx.media3.exoplayer.offline.Downloader under its R8 name S1.q_2 (a = download); implementors override either name.
package S1;

import androidx.media3.exoplayer.offline.Downloader;
import java.io.IOException;

public interface q_2 extends Downloader {
    default void a(p_2 progressListener) throws IOException, InterruptedException {
        download((Downloader.ProgressListener) progressListener);
    }

    @Override
    default void download(Downloader.ProgressListener progressListener) throws IOException, InterruptedException {
        a(p_2.of(progressListener));
    }
}
