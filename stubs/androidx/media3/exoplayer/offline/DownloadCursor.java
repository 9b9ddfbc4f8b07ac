// Stand-in for androidx.media3.exoplayer.offline.DownloadCursor: iterates downloads read from the index.
package androidx.media3.exoplayer.offline;

import java.io.Closeable;

/**
 * Lacks the public interface's moveToPrevious, moveToLast and isFirst-style checks.
 */
public interface DownloadCursor extends Closeable {
    Download getDownload();

    int getCount();

    int getPosition();

    boolean moveToPosition(int position);

    default boolean moveToNext() {
        return moveToPosition(getPosition() + 1);
    }

    default boolean moveToFirst() {
        return moveToPosition(0);
    }

    @Override
    void close();
}
