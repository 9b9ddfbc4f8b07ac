// Stand-in for androidx.media3.exoplayer.offline.DefaultDownloadIndex under its R8 name S1.b_2 (d = getDownload, g = getDownloads, e = getDownloadForCurrentRow).
package S1;

import android.database.Cursor;
import androidx.media3.database.DatabaseProvider;

public class b_2 extends androidx.media3.exoplayer.offline.DefaultDownloadIndex {
    public b_2(DatabaseProvider databaseProvider) {
        super(databaseProvider);
    }

    public d_2 d(String id) {
        return (d_2) getDownload(id);
    }

    public a g(int... states) {
        return (a) getDownloads(states);
    }

    public static d_2 e(Cursor cursor) {
        return (d_2) getDownloadForCurrentRow(cursor);
    }
}
