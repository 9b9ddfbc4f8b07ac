// Stand-in for androidx.media3.exoplayer.offline.DefaultDownloadIndex: downloads kept in the SQLite table ExoPlayerDownloads (values bound as parameters).
package androidx.media3.exoplayer.offline;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;
import androidx.media3.common.StreamKey;
import androidx.media3.database.DatabaseProvider;
import java.util.ArrayList;
import java.util.List;

public class DefaultDownloadIndex implements WritableDownloadIndex {
    private static final String TABLE_NAME = DatabaseProvider.TABLE_PREFIX + "Downloads";
    private static final String[] COLUMNS = {
        "id", "mime_type", "uri", "stream_keys", "custom_cache_key", "data", "state", "start_time_ms",
        "update_time_ms", "content_length", "stop_reason", "failure_reason", "percent_downloaded",
        "bytes_downloaded", "key_set_id"
    };

    private final DatabaseProvider databaseProvider;
    private boolean initialized;

    public DefaultDownloadIndex(DatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    /**
     * SQLite errors reach callers as runtime exceptions, whereas the public index wraps them in
     * DatabaseIOException.
     */
    private synchronized SQLiteDatabase db() {
        SQLiteDatabase db = databaseProvider.getWritableDatabase();
        if (!initialized) {
            // The table is created once per instance, with no schema version recorded and no
            // upgrade path, unlike the public index, which tracks its version.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (id TEXT PRIMARY KEY NOT NULL, mime_type TEXT, "
                    + "uri TEXT NOT NULL, stream_keys TEXT NOT NULL, custom_cache_key TEXT, data BLOB NOT NULL, "
                    + "state INTEGER NOT NULL, start_time_ms INTEGER NOT NULL, update_time_ms INTEGER NOT NULL, "
                    + "content_length INTEGER NOT NULL, stop_reason INTEGER NOT NULL, failure_reason INTEGER NOT NULL, "
                    + "percent_downloaded REAL NOT NULL, bytes_downloaded INTEGER NOT NULL, key_set_id BLOB NOT NULL)");
            initialized = true;
        }
        return db;
    }

    @Override
    public Download getDownload(String id) {
        try (Cursor c = db().query(TABLE_NAME, COLUMNS, "id = ?", new String[] {id}, null, null, null)) {
            return c.moveToNext() ? getDownloadForCurrentRow(c) : null;
        }
    }

    /** Downloads in the given states (all when none are given), oldest first. */
    @Override
    public DownloadCursor getDownloads(int... states) {
        String selection = null;
        String[] args = null;
        if (states != null && states.length > 0) {
            StringBuilder sb = new StringBuilder("state IN (");
            args = new String[states.length];
            for (int i = 0; i < states.length; i++) {
                sb.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(states[i]);
            }
            selection = sb.append(')').toString();
        }
        Cursor cursor = db().query(TABLE_NAME, COLUMNS, selection, args, null, null, "start_time_ms ASC");
        return new S1.a(cursor);
    }

    @Override
    public void putDownload(Download download) {
        DownloadRequest r = download.request;
        ContentValues v = new ContentValues();
        v.put("id", r.id);
        v.put("mime_type", r.mimeType);
        v.put("uri", r.uri.toString());
        v.put("stream_keys", encodeStreamKeys(r.streamKeys));
        v.put("custom_cache_key", r.customCacheKey);
        v.put("data", r.data);
        v.put("state", download.state);
        v.put("start_time_ms", download.startTimeMs);
        v.put("update_time_ms", download.updateTimeMs);
        v.put("content_length", download.contentLength);
        v.put("stop_reason", download.stopReason);
        v.put("failure_reason", download.failureReason);
        v.put("percent_downloaded", download.progress.percentDownloaded);
        v.put("bytes_downloaded", download.progress.bytesDownloaded);
        v.put("key_set_id", r.keySetId != null ? r.keySetId : new byte[0]);
        db().insertWithOnConflict(TABLE_NAME, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void removeDownload(String id) {
        db().delete(TABLE_NAME, "id = ?", new String[] {id});
    }

    @Override
    public void setDownloadingStatesToQueued() {
        ContentValues v = new ContentValues();
        v.put("state", Download.STATE_QUEUED);
        db().update(TABLE_NAME, v, "state = ?", new String[] {String.valueOf(Download.STATE_DOWNLOADING)});
    }

    @Override
    public void setStatesToRemoving() {
        ContentValues v = new ContentValues();
        v.put("state", Download.STATE_REMOVING);
        v.put("failure_reason", Download.FAILURE_REASON_NONE);
        db().update(TABLE_NAME, v, null, null);
    }

    /** Sets the stop reason of every download not yet completed or failed. */
    @Override
    public void setStopReason(int stopReason) {
        ContentValues v = new ContentValues();
        v.put("stop_reason", stopReason);
        db().update(TABLE_NAME, v, "state NOT IN (?,?)",
                new String[] {String.valueOf(Download.STATE_COMPLETED), String.valueOf(Download.STATE_FAILED)});
    }

    @Override
    public void setStopReason(String id, int stopReason) {
        ContentValues v = new ContentValues();
        v.put("stop_reason", stopReason);
        db().update(TABLE_NAME, v, "id = ? AND state NOT IN (?,?)",
                new String[] {id, String.valueOf(Download.STATE_COMPLETED), String.valueOf(Download.STATE_FAILED)});
    }

    private static String encodeStreamKeys(List<StreamKey> keys) {
        StringBuilder sb = new StringBuilder();
        for (StreamKey k : keys) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(k.periodIndex).append('.').append(k.groupIndex).append('.').append(k.streamIndex);
        }
        return sb.toString();
    }

    private static List<StreamKey> decodeStreamKeys(String text) {
        ArrayList<StreamKey> keys = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return keys;
        }
        for (String part : text.split(",")) {
            String[] p = part.split("\\.");
            keys.add(new w1.StreamKey(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])));
        }
        return keys;
    }

    /** Reads the download at the cursor's current row (columns in the order this index queries them). */
    public static Download getDownloadForCurrentRow(Cursor c) {
        byte[] keySetId = c.getBlob(14);
        DownloadRequest request = DownloadRequest.create(c.getString(0), Uri.parse(c.getString(2)), c.getString(1),
                decodeStreamKeys(c.getString(3)), keySetId != null && keySetId.length > 0 ? keySetId : null,
                c.getString(4), c.getBlob(5));
        DownloadProgress progress = DownloadProgress.create(c.getLong(13), c.getFloat(12));
        return Download.create(request, c.getInt(6), c.getLong(7), c.getLong(8), c.getLong(9), c.getInt(10),
                c.getInt(11), progress);
    }
}
