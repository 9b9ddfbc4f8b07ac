// Stand-in for androidx.media3.datasource.cache.CachedContentIndex: key <-> id map of a SimpleCache, kept in its own SQLite table.
package androidx.media3.datasource.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.media3.database.DatabaseProvider;
import java.util.HashMap;
import java.util.TreeMap;

public class CachedContentIndex {
    /** One cached resource: its id, key, known length and spans by start position. */
    public static final class CachedContent {
        public final int id;
        public final String key;
        public long contentLength = -1;
        public final TreeMap<Long, CacheSpan> spans = new TreeMap<>();

        CachedContent(int id, String key) {
            this.id = id;
            this.key = key;
        }
    }

    public final HashMap<String, CachedContent> keyToContent = new HashMap<>();
    final HashMap<Integer, CachedContent> idToContent = new HashMap<>();
    private final DatabaseProvider databaseProvider;
    private final String tableName;

    CachedContentIndex(DatabaseProvider databaseProvider, String tableName) {
        this.databaseProvider = databaseProvider;
        this.tableName = tableName;
    }

    void load() {
        if (databaseProvider == null) {
            return;
        }
        SQLiteDatabase db = databaseProvider.getWritableDatabase();
        // This table keeps content_length in its own column; Media3's table holds id, key and a
        // metadata blob that carries the length.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName
                + " (id INTEGER PRIMARY KEY NOT NULL, key TEXT NOT NULL, content_length INTEGER NOT NULL)");
        try (Cursor c = db.query(tableName, new String[] {"id", "key", "content_length"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                CachedContent content = new CachedContent(c.getInt(0), c.getString(1));
                content.contentLength = c.getLong(2);
                keyToContent.put(content.key, content);
                idToContent.put(content.id, content);
            }
        }
    }

    CachedContent get(String key) {
        return keyToContent.get(key);
    }

    CachedContent getOrAdd(String key) {
        CachedContent content = keyToContent.get(key);
        if (content == null) {
            // The lowest free id is taken here; Media3 takes one past the highest id in use.
            int id = 0;
            while (idToContent.containsKey(id)) {
                id++;
            }
            content = new CachedContent(id, key);
            keyToContent.put(key, content);
            idToContent.put(id, content);
            store(content);
        }
        return content;
    }

    void store(CachedContent content) {
        if (databaseProvider == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("id", content.id);
        values.put("key", content.key);
        values.put("content_length", content.contentLength);
        databaseProvider.getWritableDatabase().insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    void remove(CachedContent content) {
        keyToContent.remove(content.key);
        idToContent.remove(content.id);
        if (databaseProvider != null) {
            databaseProvider.getWritableDatabase().delete(tableName, "id = ?", new String[] {String.valueOf(content.id)});
        }
    }
}
