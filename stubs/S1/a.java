// Stand-in for androidx.media3.exoplayer.offline.DownloadCursor (DefaultDownloadIndex's cursor) under its R8 name S1.a (a = moveToNext, k = the SQLite cursor).
package S1;

import android.database.Cursor;
import androidx.media3.exoplayer.offline.DefaultDownloadIndex;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;

public class a implements DownloadCursor {
    public final Cursor k;

    public a(Cursor cursor) {
        this.k = cursor;
    }

    public boolean a() {
        return moveToNext();
    }

    @Override
    public Download getDownload() {
        return DefaultDownloadIndex.getDownloadForCurrentRow(k);
    }

    @Override
    public int getCount() {
        return k.getCount();
    }

    @Override
    public int getPosition() {
        return k.getPosition();
    }

    @Override
    public boolean moveToPosition(int position) {
        return k.moveToPosition(position);
    }

    @Override
    public void close() {
        k.close();
    }
}
