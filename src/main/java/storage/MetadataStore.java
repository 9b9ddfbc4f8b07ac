/*
 * Keeps each download record as one JSON string, stored under its download id in the private
 * preferences file (mode 0). getById parses a single record on demand. upsert and delete commit
 * one key and then call publish, which re-reads and re-parses every stored record and hands the
 * sorted, unmodifiable list to records. The constructor seeds records with that same list, so
 * metadataFlow starts out holding what is already on disk. The mutating methods and getById are
 * synchronized on the store, so a write and its republish finish before another thread's write
 * begins.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.MediaKind;
import app.ui.player.PlayerUiUtils;

import download.DownloadSelection;
import download.DownloadedItemMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The index of downloaded titles: one JSON record per download id in the preferences file
 * "offline-download-index", and metadataFlow, a state flow of every record ordered by addedAt.
 * OfflineDownloadManager keeps it as indexStore.
 */
public class MetadataStore {
    public final N4.y_2 metadataFlow;
    private final N4.N_2 records;
    private final SharedPreferences prefs;

    public MetadataStore(Context context) {
        this.prefs = context.getSharedPreferences("offline-download-index", 0);
        this.records = N4.D_2.b(readAll());
        this.metadataFlow = new N4.y_2(this.records);
    }

    public final synchronized DownloadedItemMetadata getById(String id) {
        // Only this one key is read. A missing id and a record that fails to parse both return
        // null rather than throwing, and readAll skips the same broken records.
        String json = prefs.getString(id, null);
        if (json == null) {
            return null;
        }
        try {
            return fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    /** Adds the record, or replaces the one with the same id. */
    public final synchronized void upsert(DownloadedItemMetadata metadata) {
        try {
            // commit writes synchronously, so the record is on disk before publish re-reads the
            // file.
            prefs.edit().putString(metadata.id, toJson(metadata).toString()).commit();
        } catch (JSONException e) {
            // org.json throws here for values it cannot encode, such as a non-finite rating. In
            // that case nothing is stored and nothing is published.
            throw new IllegalArgumentException("Download record cannot be saved", e);
        }
        publish();
    }

    public final synchronized void delete(String id) {
        prefs.edit().remove(id).commit();
        publish();
    }

    private void publish() {
        // The whole list is rebuilt from preferences, not patched, so each change re-parses every
        // record.
        records.j(null, readAll());
    }

    private List<DownloadedItemMetadata> readAll() {
        ArrayList<DownloadedItemMetadata> list = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Each record is written with putString, so any other value type in the file is not a
            // record.
            if (!(entry.getValue() instanceof String)) {
                continue;
            }
            try {
                list.add(fromJson(new JSONObject((String) entry.getValue())));
            } catch (JSONException e) {
                // A damaged record is left out of the list.
            }
        }
        // Records with equal addedAt keep the order that getAll returned, and that Map order is
        // not fixed.
        list.sort((a, b) -> Long.compare(a.addedAt, b.addedAt));
        return Collections.unmodifiableList(list);
    }

    public static JSONObject toJson(DownloadedItemMetadata m) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", m.id);
        json.put("catalogId", m.catalogId);
        json.put("title", m.title);
        json.put("posterPath", m.posterPath);
        json.put("backdropPath", m.backdropPath);
        json.put("year", m.year);
        json.put("rating", m.rating);
        json.put("overview", m.overview);
        // A null value in JSONObject.put removes the key. fromJson's getString("kind") then
        // throws, and the kind is read back as MOVIE.
        json.put("kind", m.kind != null ? m.kind.name() : null);
        json.put("seasonNumber", m.seasonNumber);
        json.put("episodeNumber", m.episodeNumber);
        json.put("episodeTitle", m.episodeTitle);
        json.put("localUri", m.localUri);
        json.put("addedAt", m.addedAt);
        json.put("pipelineVersion", m.pipelineVersion);
        json.put("selection", m.selection != null ? m.selection.toJson() : null);
        json.put("downloadProvider", m.downloadProvider);
        return json;
    }

    /**
     * id, catalogId and title are required; blank optional texts become null, an unknown kind is
     * MOVIE, a missing pipelineVersion is 1 and a missing provider is "legacy".
     */
    public static DownloadedItemMetadata fromJson(JSONObject json) throws JSONException {
        String id = json.getString("id");
        int catalogId = json.getInt("catalogId");
        String title = json.getString("title");
        MediaKind kind;
        try {
            // A missing key throws JSONException, and an unknown name throws
            // IllegalArgumentException from valueOf. Both are caught by this one handler.
            kind = MediaKind.valueOf(json.getString("kind"));
        } catch (Exception e) {
            kind = MediaKind.MOVIE;
        }
        // If the key is present but not numeric, getInt throws, and the whole record becomes
        // unreadable.
        Integer season = json.has("seasonNumber") ? Integer.valueOf(json.getInt("seasonNumber")) : null;
        Integer episode = json.has("episodeNumber") ? Integer.valueOf(json.getInt("episodeNumber")) : null;
        JSONObject selectionJson = json.optJSONObject("selection");
        // A missing selection is parsed from an empty object, so parseStreamOptions never receives
        // null.
        DownloadSelection selection = PlayerUiUtils.parseStreamOptions(selectionJson != null ? selectionJson : new JSONObject());
        // A record without addedAt gets the current time on each read, so it sorts near the end of
        // every freshly read list.
        return new DownloadedItemMetadata(id, catalogId, title, blankToNull(json.optString("posterPath")),
                blankToNull(json.optString("backdropPath")), json.optString("year", ""), json.optDouble("rating", 0.0),
                json.optString("overview", ""), kind, season, episode, blankToNull(json.optString("episodeTitle")),
                blankToNull(json.optString("localUri")), json.optLong("addedAt", System.currentTimeMillis()),
                json.optInt("pipelineVersion", 1), selection, json.optString("downloadProvider", "legacy"));
    }

    private static String blankToNull(String value) {
        // Whitespace-only text counts as blank, so " " becomes null. Any other value is returned
        // untrimmed.
        return value == null || value.trim().isEmpty() ? null : value;
    }
}
