// Stand-in for androidx.media3.database.DatabaseProvider: hands out the SQLite database media3 keeps its indexes in.
package androidx.media3.database;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
    String TABLE_PREFIX = "ExoPlayer";

    SQLiteDatabase getWritableDatabase();

    SQLiteDatabase getReadableDatabase();
}
