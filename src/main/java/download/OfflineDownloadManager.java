/*
 * Coordinates offline downloads of catalog movies and episodes, keyed by a content id built from
 * an item, season and episode. Per id it keeps a JSON snapshot in the state directory, a cache
 * under an offline-v2 folder for pipeline-2 records, and a status string in shared preferences.
 * Add, stop-reason and remove requests go out as intents to TalbeFenDownloadService, and
 * requestDownload and toggleDownload choose among them from the stored metadata and the state
 * number the download manager reports. publishDownloads merges the manager's rows with the stored
 * metadata list into one map per id and pushes it, with free storage bytes, into state holders.
 * verifyDownload reads finished media back through an offline-only data source before
 * validateDownload marks the snapshot validated, and resolveDownloadedEpisode returns a media item
 * only for validated snapshots with a non-empty cache.
 */
package download;

import B4.Intrinsics;

import D3.Z_2;

import K4.w0_2;

import S1.DownloadRequest;

import app.model.CatalogItem;
import app.model.MediaKind;

import common.NetworkMonitor;

import effects.EpisodeLoaderEffect;

import utils.ComposeUtils;

import w1.StreamKey;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.util.AtomicFile;

import com.talbefen.tv.core.download.TalbeFenDownloadService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OfflineDownloadManager {
    /**
     * Volatile, so a reference written by one thread is seen by others without locking.
     */
    public static volatile OfflineDownloadManager instance;
    public static final EpisodeLoaderEffect queueGate = new EpisodeLoaderEffect(22);
    public final Context context;
    /**
     * Metadata store: find looks a record up by content id, save writes one, and its metadataFlow
     * list supplies the records publishDownloads adds when the manager has no row for them.
     */
    public final NetworkMonitor indexStore;
    /**
     * The database named exoplayer_internal.db, shared by every per-id cache that cacheFor
     * creates.
     */
    public final B1.c_2 databaseProvider;
    /**
     * Free-space checks and published storage figures use this directory, and its parent holds the
     * offline-v2 per-id cache folders.
     */
    public final File downloadDir;
    /**
     * Holds one <contentId>.json snapshot per download, written by writeMetadata and read by
     * readMetadata.
     */
    public final File stateDir;
    /**
     * One cache object per content id, created when cacheFor first needs it and kept for the life
     * of the manager.
     */
    public final ConcurrentHashMap cacheByContentId;
    /**
     * Last status message per content id. publishDownloads shows it for rows that are neither in
     * state 3 nor waiting for the network.
     */
    public final SharedPreferences statusPrefs;
    /**
     * Ids whose add request has been sent. requestDownload ignores new requests for these ids, and
     * publishDownloads shows them as queued while the manager has no row for them. Not
     * synchronized.
     */
    public final LinkedHashSet queuedIds;
    /**
     * Metadata of state-3 downloads that toggleDownload has asked the service to remove, keyed by
     * content id. Not synchronized.
     */
    public final LinkedHashMap pendingRemovals;
    // The same collections under the names the downloads screen reads.
    public final LinkedHashSet requested;
    public final LinkedHashMap pending;
    /**
     * Scope built from P4.m_2.a.o plus a new job; the constructor launches PollingLoop on it.
     */
    public final P4.d_2 scope;
    /**
     * Also passed as the second argument of the downloader factory that verifyDownload builds.
     */
    public final O2.d_2 byteArrayPool;
    // The same executor under the name PartialDownloadTask reads.
    public final O2.d_2 downloadExecutor;
    // Bytes the running download still has to fetch (set by DownloadTask before it starts).
    public volatile long pendingBytes;
    /**
     * Map from content id to DownloadState. It starts as p4.t_2.j and publishDownloads replaces it
     * whole on each call.
     */
    public final N4.N_2 downloadsState;
    /**
     * Wraps downloadsState; storageStateView wraps storageState in the same way.
     */
    public final N4.y_2 downloadsStateView;
    /**
     * Available bytes on the volume of downloadDir. It starts at 0 and is refreshed by
     * publishDownloads.
     */
    public final N4.N_2 storageState;
    public final N4.y_2 storageStateView;
    /**
     * Both values come from ManagerProvider with selector 0 or 1 and are read through getValue.
     * cacheFor returns fallbackCache for ids without pipeline-2 metadata.
     */
    public final o4.o_2 fallbackCache;
    public final o4.o_2 downloadManagerHolder;

    public OfflineDownloadManager(Context context) {
        this.context = context;
        this.indexStore = new NetworkMonitor(context, 19);
        this.databaseProvider = new B1.c_2(context.getApplicationContext(), "exoplayer_internal.db", null, 1);
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files directory is used instead.
        File external = context.getExternalFilesDir((String)null);
        if (external == null) {
            external = context.getFilesDir();
        }
        File directory = new File(external, "downloads");
        // mkdirs returns false when the directory already exists. The result is ignored, so an
        // existing directory is fine.
        directory.mkdirs();
        this.downloadDir = directory;
        // Snapshots always go to internal storage, whichever volume the downloads directory ended
        // up on.
        directory = new File(context.getFilesDir(), "offline-download-state");
        directory.mkdirs();
        this.stateDir = directory;
        this.cacheByContentId = new ConcurrentHashMap();
        this.statusPrefs = context.getSharedPreferences("offline-download-status", 0);
        this.queuedIds = new LinkedHashSet();
        this.pendingRemovals = new LinkedHashMap();
        // The second names point to the same objects, so a change made through one name is visible
        // through the other.
        this.requested = this.queuedIds;
        this.pending = this.pendingRemovals;
        L4.e scope = P4.m_2.a.o;
        w0_2 job = K4.D_2.b();
        this.scope = K4.D_2.a(o1.s.k(scope, job));
        this.byteArrayPool = new O2.d_2(1);
        this.downloadExecutor = this.byteArrayPool;
        this.downloadsState = N4.D_2.b(p4.t_2.j);
        this.downloadsStateView = new N4.y_2(this.downloadsState);
        this.storageState = N4.D_2.b(0L);
        this.storageStateView = new N4.y_2(this.storageState);
        this.fallbackCache = o4.f_2.g(new ManagerProvider(this, 0));
        this.downloadManagerHolder = o4.f_2.g(new ManagerProvider(this, 1));
        // Constructing a manager starts PollingLoop right away, so every instance begins
        // background work on its scope.
        K4.D_2.u(this.scope, null, null, new PollingLoop(this, null), 3);
    }

    /**
     * Builds the key used by the rest of this class, in the form the pattern in cacheFor and
     * metadataFile accepts. A movie with id 42 gives movie_ followed by 42, and any other kind
     * with id 7, season 1 and episode 3 gives show_7_s1_e3. The id must be positive. A non-movie
     * needs season 0 or more and episode 1 or more, so season 0 is accepted but episode 0 throws.
     */
    public static final String contentId(CatalogItem item, Integer season, Integer episode) {
        Intrinsics.f(item, "item");
        MediaKind kind = item.kind;
        int id = item.id;
        // getClass throws NullPointerException when kind is null, before any id is built.
        kind.getClass();
        if (id > 0) {
            if (kind == MediaKind.MOVIE) {
                String format = ComposeUtils.concatInt("movie_", id);
                return format;
            }
            if (season != null && season.intValue() >= 0 && episode != null && episode.intValue() > 0) {
                String format = "show_" + id + "_s" + season + "_e" + episode;
                return format;
            }
            throw new IllegalArgumentException("Download unavailable. Please try again later.");
        }
        else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Fills a new record from the catalog item with the content id, the current time and the
     * provider "vidrock", which startDownload and toggleDownload require. Bad season or episode
     * values throw the same way contentId does.
     */
    public static final DownloadedItemMetadata createDownloadRecord(CatalogItem item, Integer season, Integer episode, String episodeTitle, DownloadSelection selection) {
        return new DownloadedItemMetadata(contentId(item, season, episode), item.id, item.title, item.posterPath, item.backdropPath, item.year, item.rating, item.overview, item.kind, season, episode, episodeTitle, (String)null, System.currentTimeMillis(), 2, selection, "vidrock");
    }

    /**
     * Rejects ids that do not match the content-id pattern. The pattern allows only the fixed
     * prefixes, digits and underscores, so an id cannot add path segments to the folder. Only ids
     * whose stored metadata has pipelineVersion 2 get a cache of their own, so movie_42 maps to
     * offline-v2/movie_42 beside the downloads directory. Ids with other metadata, or none, share
     * fallbackCache.
     */
    public final synchronized D1.v_2 cacheFor(String contentId) {
        Intrinsics.f(contentId, "contentId");
        // The pattern is compiled again on every call. metadataFile uses the same expression.
        Pattern pattern = Pattern.compile("(?:movie_\\d+|show_\\d+_s\\d+_e\\d+)");
        Intrinsics.e(pattern, "compile(...)");
        if (pattern.matcher(contentId).matches()) {
            DownloadedItemMetadata metadata = this.indexStore.find(contentId);
            if (metadata != null && metadata.pipelineVersion == 2) {
                ConcurrentHashMap cache = this.cacheByContentId;
                Object value = cache.get(contentId);
                if (value == null) {
                    File offlineFolder = new File(this.downloadDir.getParentFile(), "offline-v2/".concat(contentId));
                    D1.s simpleCache = new D1.s();
                    value = new D1.v_2(offlineFolder, simpleCache, this.databaseProvider);
                    // putIfAbsent keeps the instance that was stored first, so every caller gets
                    // the same cache for an id.
                    Object removedValue = cache.putIfAbsent(contentId, value);
                    if (removedValue != null) {
                        value = removedValue;
                    }
                }
                return (D1.v_2)value;
            }
            return (D1.v_2)this.fallbackCache.getValue();
        }
        else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // Keeps 256 MiB free on top of the expected download size.
    public final void ensureFreeSpace(long expectedBytes) throws DownloadException {
        StatFs stats = new StatFs(this.downloadDir.getAbsolutePath());
        long available = stats.getAvailableBytes();
        // Every call in this class passes 0, so the check reduces to at least 256 MiB free. With 1
        // GiB free it passes; with 200 MiB free it fails, because 200 MiB minus 256 MiB is below
        // 0.
        if (available - 268435456L >= expectedBytes) {
        }
        else {
            throw new DownloadException("Not enough storage. Free space, then retry the download.");
        }
    }

    /**
     * Copies the cache's key set under the cache's lock, then calls l for each key outside that
     * lock, so the loop never walks the live map. The JSON snapshot is deleted last. Ids that fail
     * the pattern throw IllegalArgumentException before anything is touched.
     */
    public final void clearDownload(String contentId) {
        Intrinsics.f(contentId, "contentId");
        D1.v_2 cache = this.cacheFor(contentId);
        HashSet cacheKeys;
        synchronized (cache) {
            cacheKeys = new HashSet(((HashMap) cache.c.a_2).keySet());
        }

        for (String key : (List<String>) p4.k_2.Y(cacheKeys)) {
            this.cacheFor(contentId).l(key);
        }
        this.deleteMetadata(contentId);
    }

    public final void deleteMetadata(String contentId) {
        Intrinsics.f(contentId, "contentId");
        // AtomicFile.delete also removes the backup file it may keep beside the snapshot. Ids that
        // fail the pattern throw in metadataFile.
        new AtomicFile(this.metadataFile(contentId)).delete();
    }

    public final void startDownload(DownloadedItemMetadata metadata) {
        try {
            if (metadata.downloadProvider.equals("vidrock")) {
                // The id is marked queued before the service call, so publishDownloads can show it
                // before the manager has a row. On failure the mark is undone at the catch.
                this.queuedIds.add(metadata.id);
                this.setStatus(metadata.id, "Queued");
                String jsonString = (new JSONObject()).put("pipeline", 2).put("selection", metadata.selection.toJson()).toString();
                Intrinsics.e(jsonString, "toString(...)");
                byte[] payload = jsonString.getBytes(J4.a.a);
                Intrinsics.e(payload, "getBytes(...)");
                final String contentId = metadata.id;
                Uri uri = Uri.parse("talbefen-download://content/" + contentId);
                Z_2 streamKeys = Z_2.n;
                DownloadRequest requestData = new DownloadRequest(contentId, uri, (String)null, streamKeys, (byte[])null, (String)null, payload);

                try {
                    Intent serviceIntent = new Intent(this.context, TalbeFenDownloadService.class).setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD").putExtra("foreground", true).putExtra("download_request", requestData).putExtra("stop_reason", 0);
                    // Context.startForegroundService exists from API level 26; below that
                    // threshold startService is used.
                    if (z1.x_2.a_2 >= 26) {
                        this.context.startForegroundService(serviceIntent);
                    } else {
                        this.context.startService(serviceIntent);
                    }
                } catch (Exception e) {
                    this.queuedIds.remove(contentId);
                    this.setStatus(contentId, "Download unavailable. Please try again later.");
                    throw new DownloadException("Download unavailable. Please try again later.");
                }
                this.publishDownloads();
                return;
            }
            throw new DownloadException("Download unavailable for this title");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final S1.j_2 getDownloadManager() {
        return (S1.j_2)this.downloadManagerHolder.getValue();
    }

    /**
     * Builds a download factory backed by the same cache cacheFor returns for the id. All
     * requestHeaders become the request properties: the old ones are cleared, then the new ones
     * added, while the properties object's lock is held. A null requestHeaders map throws
     * NullPointerException at the iterator.
     */
    public final D1.d_2 createDataSourceFactory(String contentId, LinkedHashMap requestHeaders) {
        Intrinsics.f(contentId, "contentId");
        C1.n_2 basePolicy = new C1.n_2(0, (byte) 0);
        basePolicy.k = 10_000;
        basePolicy.l = 40_000;
        Iterator iterator = requestHeaders.entrySet().iterator();

        Map.Entry userAgentEntry = null;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (J4.q_2.R((String) entry.getKey(), "User-Agent", true)) {
                userAgentEntry = entry;
                break;
            }
        }

        String value;
        // The first header that J4.q_2.R matches against "User-Agent" supplies the value. If there
        // is no such header, or its value is null, "TalbeFen" is used.
        if (userAgentEntry == null || (value = (String) userAgentEntry.getValue()) == null) {
            value = "TalbeFen";
        }

        basePolicy.n = value;
        D.x_2 requestProperties = (D.x_2) basePolicy.m;
        synchronized (requestProperties) {
            // l_3 is reset and the map replaced inside one synchronized block, so another holder
            // of this lock never sees a partly copied header set.
            requestProperties.l_3 = null;
            ((HashMap) requestProperties.k).clear();
            ((HashMap) requestProperties.k).putAll(requestHeaders);
        }

        D1.d_2 factory = new D1.d_2();
        factory.j = this.cacheFor(contentId);
        factory.m = new G1.b_2(2, basePolicy, this);
        return factory;
    }

    /**
     * Same cache as createDataSourceFactory, but m is left null, so no upstream factory is
     * attached. verifyDownload reads back through this factory.
     */
    public final D1.d_2 createOfflineDataSourceFactory(String contentId) {
        Intrinsics.f(contentId, "contentId");
        D1.d_2 factory = new D1.d_2();
        factory.j = this.cacheFor(contentId);
        factory.m = null;
        factory.l = true;
        return factory;
    }

    /**
     * Passes the item, season and episode to Callback, which K4.D_2.C runs on K4.L_2.b with the
     * caller's continuation.
     */
    public final Object prepareDownload(CatalogItem item, Integer season, Integer episode, g4.f_2 continuation) {
        return K4.D_2.C(K4.L_2.b, new Callback(this, item, season, episode, null), continuation);
    }

    /**
     * Does nothing when the id has no stored metadata. A wrong provider or a pipeline other than 2
     * only sets a status. Otherwise, with at least 256 MiB free: no manager entry or state 4 calls
     * startDownload; state 3 records the metadata in pendingRemovals and sends REMOVE_DOWNLOAD;
     * any other state sends SET_STOP_REASON with 0. The free-space check runs even for removals.
     */
    public final void toggleDownload(String contentId) {
        Intrinsics.f(contentId, "contentId");
        DownloadedItemMetadata metadata = this.indexStore.find(contentId);
        if (metadata != null) {
            if (!Intrinsics.a(metadata.downloadProvider, "vidrock")) {
                this.setStatus(contentId, "Download unavailable for this title");
                return;
            }

            if (metadata.pipelineVersion != 2) {
                this.setStatus(contentId, "Remove this older download and download it again.");
                return;
            }

            try {
                this.ensureFreeSpace(0L);
                S1.d_2 download = this.getDownloadManager().b.d(contentId);
                Context context = this.context;

                if (download == null || download.b != 3) {
                    if (download != null && download.b != 4) {
                        Intent serviceIntent = new Intent(context, TalbeFenDownloadService.class).setAction("androidx.media3.exoplayer.downloadService.action.SET_STOP_REASON").putExtra("foreground", true).putExtra("content_id", contentId).putExtra("stop_reason", 0);
                        if (z1.x_2.a_2 >= 26) {
                            context.startForegroundService(serviceIntent);
                        } else {
                            context.startService(serviceIntent);
                        }
                    } else {
                        this.startDownload(metadata);
                    }
                } else {
                    this.pendingRemovals.put(contentId, metadata);
                    Intent serviceIntent = new Intent(context, TalbeFenDownloadService.class).setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD").putExtra("foreground", true).putExtra("content_id", contentId);
                    if (z1.x_2.a_2 >= 26) {
                        context.startForegroundService(serviceIntent);
                    } else {
                        context.startService(serviceIntent);
                    }
                }

            } catch (DownloadException ex) {
                this.setStatus(contentId, ex.message);
            }
        }
    }

    /**
     * Writes the snapshot through AtomicFile: startWrite, write, then finishWrite to commit. Any
     * failure calls failWrite, which drops the partial new file so the earlier snapshot stays
     * readable, then rethrows.
     */
    public final void writeMetadata(String contentId, DownloadSnapshot snapshot) throws IOException, JSONException {
        Intrinsics.f(contentId, "contentId");
        File file = this.metadataFile(contentId);
        File parentDir = file.getParentFile();
        Intrinsics.c(parentDir);
        parentDir.mkdirs();
        AtomicFile atomic = new AtomicFile(file);
        FileOutputStream output = atomic.startWrite();

        try {
            String jsonString = snapshot.toJson().toString();
            Intrinsics.e(jsonString, "toString(...)");
            byte[] payload = jsonString.getBytes(J4.a.a);
            Intrinsics.e(payload, "getBytes(...)");
            output.write(payload);
            atomic.finishWrite(output);
            return;
        } catch (Exception e) {
            atomic.failWrite(output);
            throw e;
        }
    }

    public final void setStatus(String contentId, String status) {
        Intrinsics.f(contentId, "contentId");
        // commit writes to disk before returning, on the calling thread, and its result is
        // ignored. In SharedPreferences a null status removes the entry, which setStatus at 335
        // can pass when a DownloadException has a null message.
        this.statusPrefs.edit().putString(contentId, status).commit();
    }

    /**
     * Parses a snapshot written by writeMetadata. keys, uri, mime, identity, length and subtitles
     * are required, because the getX calls throw when a key is absent. key, etag, validated and
     * expectedDurationMs are optional. Every throwable goes to o4.m_2.g, and the method returns
     * null when the result is an o4.k_2.
     */
    public final DownloadSnapshot readMetadata(String contentId) {
        Intrinsics.f(contentId, "contentId");
        File file = this.metadataFile(contentId);

        Object result;
        try {
            FileInputStream input = new AtomicFile(file).openRead();
            Intrinsics.e(input, "openRead(...)");
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, J4.a.a), 8192);
            String text;
            try {
                text = o4.f_2.h(reader);
            } catch (Throwable readError) {
                o3.b_2.f(reader, readError);
                throw readError;
            }
            o3.b_2.f(reader, null);

            JSONObject root = new JSONObject(text);
            JSONArray keyArray = root.getJSONArray("keys");
            Uri uri = Uri.parse(root.getString("uri"));
            String mimeType = w1.D_2.o(root.getString("mime"));
            G4.b_2 keyRange = x3.b_2.n0(0, keyArray.length());
            ArrayList streamKeys = new ArrayList(p4.m_2.v(keyRange, 10));
            G4.c_2 keyIterator = keyRange.iterator();

            // Each entry of keys is a three-int array, so [[0,1,2]] yields a single
            // StreamKey(0,1,2).
            while (keyIterator.l) {
                JSONArray item = keyArray.getJSONArray(keyIterator.a());
                streamKeys.add(new StreamKey(item.getInt(0), item.getInt(1), item.getInt(2)));
            }

            String keyValue = root.optString("key");
            Intrinsics.c(keyValue);
            // A key value that J4.j_2.l0 flags becomes null. etag and subtitle language are
            // handled the same way.
            String keyId = !J4.j_2.l0(keyValue) ? keyValue : null;
            DownloadRequest request = new DownloadRequest(contentId, uri, mimeType, streamKeys, (byte[])null, keyId, (byte[])null);
            JSONArray subtitlesJson = root.getJSONArray("subtitles");
            String identity = root.getString("identity");
            Intrinsics.e(identity, "getString(...)");
            String etagValue = root.optString("etag");
            Intrinsics.c(etagValue);
            String etag = !J4.j_2.l0(etagValue) ? etagValue : null;
            long length = root.getLong("length");
            G4.b_2 subtitleRange = x3.b_2.n0(0, subtitlesJson.length());
            ArrayList subtitles = new ArrayList(p4.m_2.v(subtitleRange, 10));
            G4.c_2 subtitleIterator = subtitleRange.iterator();

            while (subtitleIterator.l) {
                JSONObject subtitleJson = subtitlesJson.getJSONObject(subtitleIterator.a());
                String url = subtitleJson.getString("url");
                Intrinsics.e(url, "getString(...)");
                String name = subtitleJson.getString("name");
                Intrinsics.e(name, "getString(...)");
                String language = subtitleJson.optString("language");
                Intrinsics.c(language);
                if (J4.j_2.l0(language)) {
                    language = null;
                }
                String subtitleMime = subtitleJson.getString("mime");
                Intrinsics.e(subtitleMime, "getString(...)");
                subtitles.add(new SavedSubtitle(url, name, language, subtitleMime));
            }

            boolean validated = root.optBoolean("validated");
            long expectedDuration = root.optLong("expectedDurationMs");
            // A missing, zero or negative expected duration becomes null, and verifyDownload then
            // skips its duration check.
            Long expectedDurationMs = expectedDuration > 0L ? Long.valueOf(expectedDuration) : null;

            result = new DownloadSnapshot(request, identity, etag, length, subtitles, validated, expectedDurationMs);
        } catch (Throwable e) {
            result = o4.m_2.g(e);
        }

        return (DownloadSnapshot) (result instanceof o4.k_2 ? null : result);
    }

    /**
     * Same pattern check as cacheFor, so movie_42 maps to movie_42.json inside the state
     * directory, and other ids throw before a path is built.
     */
    public final File metadataFile(String contentId) {
        Pattern pattern = Pattern.compile("(?:movie_\\d+|show_\\d+_s\\d+_e\\d+)");
        Intrinsics.e(pattern, "compile(...)");
        Intrinsics.f(contentId, "input");
        if (pattern.matcher(contentId).matches()) {
            File file = new File(this.stateDir, ComposeUtils.concatStrings(contentId, ".json"));
            return file;
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * An id already in queuedIds is ignored silently. With no manager entry, it checks space,
     * saves a fresh record and starts it. With an entry, the stored provider must be "vidrock",
     * otherwise it throws. Entries in state 4 or 1 are restarted or toggled, and entries in any
     * other state are left as they are.
     */
    public final void requestDownload(CatalogItem item, Integer season, Integer episode, String episodeTitle, DownloadSelection selection) throws DownloadException {
        if (!"vidrock".equals("vidrock")) {
            throw new DownloadException("Download unavailable for this title");
        } else {
            String contentId = contentId(item, season, episode);
            if (this.queuedIds.contains(contentId)) {
            } else {
                S1.d_2 existing = this.getDownloadManager().b.d(contentId);
                NetworkMonitor localRepo = this.indexStore;
                if (existing != null) {
                    DownloadedItemMetadata existingMetadata = localRepo.find(contentId);
                    if (!Intrinsics.a(existingMetadata != null ? existingMetadata.downloadProvider : null, "vidrock")) {
                        throw new DownloadException("Remove the previous download before downloading this title again.");
                    }

                    int state = existing.b;
                    if (state == 4 || state == 1) {
                        DownloadedItemMetadata current = localRepo.find(contentId);
                        if (current != null && current.pipelineVersion == 2 && !Intrinsics.a(current.selection, selection)) {
                            this.ensureFreeSpace(0L);
                            // The copy carrying the new selection is saved before startDownload,
                            // so the stored record and the request payload hold the same
                            // selection.
                            DownloadedItemMetadata metadata = DownloadedItemMetadata.copy$default(current, selection, null, 98303);
                            localRepo.save(metadata);
                            this.startDownload(metadata);
                        } else {
                            // Through toggleDownload, state 4 leads to startDownload and state 1
                            // to SET_STOP_REASON with 0.
                            this.toggleDownload(contentId);
                        }
                    }
                } else {
                    this.ensureFreeSpace(0L);
                    DownloadedItemMetadata record = createDownloadRecord(item, season, episode, episodeTitle, selection);
                    localRepo.save(record);
                    this.startDownload(record);
                }

            }
        }
    }

    /**
     * Rebuilds the whole map on each call, first one entry per manager row in cursor order, then
     * one per stored record the manager lacks. A manager row in state 3 gets progress 100 and no
     * message. One in state 0 shows the network wait text while getDownloadManager().l is
     * non-zero. Other rows use the stored status string.
     */
    public final void publishDownloads() {
        N4.N_2 storage = this.storageState;
        String absolutePath = this.downloadDir.getAbsolutePath();
        Long freeBytes = new StatFs(absolutePath).getAvailableBytes();
        storage.j(null, freeBytes);
        Map states = new LinkedHashMap();
        S1.a cursor = this.getDownloadManager().b.g();

        try {
            while (cursor.a()) {
                S1.d_2 download = S1.b_2.e((Cursor) cursor.k);
                boolean completed = download.b == 3;
                String id = download.a.j;
                Intrinsics.e(id, "id");
                int state = download.b;
                float progress = completed ? 100.0F : download.h.b;
                long downloadedBytes = download.h.a;
                int failureReason = download.g;
                String metadataId = download.a.j;
                Intrinsics.e(metadataId, "id");
                DownloadedItemMetadata metadata = this.indexStore.find(metadataId);
                String statusMessage = completed ? null
                        : download.b == 0 && this.getDownloadManager().l != 0 ? "Waiting for network\u2026" : this.statusPrefs.getString(download.a.j, null);
                states.put(id, new DownloadState(id, state, progress, downloadedBytes, failureReason, metadata, statusMessage));
            }
        } catch (Throwable e) {
            // The cursor goes to o3.b_2.f on both the failing and the normal path.
            o3.b_2.f(cursor, e);
            throw e;
        }
        o3.b_2.f(cursor, null);

        for (DownloadedItemMetadata metadata : (List<DownloadedItemMetadata>) ((N4.N_2) ((N4.y_2) this.indexStore.metadataFlow).j).getValue()) {
            if (!states.containsKey(metadata.id)) {
                boolean queued = this.queuedIds.contains(metadata.id);
                String id = metadata.id;
                // A stored record with no manager row shows state 0, progress -1 and "Queued" when
                // in queuedIds, and otherwise state 3 at 100. So a saved but unqueued id looks
                // finished.
                int state = queued ? 0 : 3;
                float progress = queued ? -1.0F : 100.0F;
                String statusMessage = queued ? "Queued" : null;
                states.put(id, new DownloadState(id, state, progress, 0L, 0, metadata, statusMessage));
            }
        }

        N4.N_2 downloads = this.downloadsState;
        downloads.j(null, states);
    }

    /**
     * Each failed check throws DownloadException, which reaches the caller unchecked. cache.h must
     * be above 0. A downloader built over the offline-only factory gets its a method called, and
     * every subtitle is read to the end. A video/ mime then needs an extractor video track and a
     * plausible duration; other types are prepared on the main thread.
     */
    public final void verifyDownload(String contentId, DownloadSnapshot snapshot) {
        try {
            Intrinsics.f(contentId, "contentId");
            D1.v_2 cache = this.cacheFor(contentId);
            long cachedBytes;
            synchronized (cache) {
                cachedBytes = cache.h;
            }

            if (cachedBytes <= 0L) {
                throw new DownloadException("Saved media is incomplete or unreadable. Please retry the download.");
            }

            D1.d_2 dataSourceFactory = this.createOfflineDataSourceFactory(contentId);
            S1.c_2 right = new S1.c_2(dataSourceFactory, this.byteArrayPool);
            S1.l_2 request = snapshot.request;
            S1.q_2 downloader = right.a(request);
            Intrinsics.e(downloader, "createDownloader(...)");
            downloader.a(null);

            // Reads every saved subtitle through the offline cache to make sure it is complete.
            for (SavedSubtitle subtitle : (List<SavedSubtitle>) snapshot.subtitles) {
                D1.d_2 subtitleFactory = this.createOfflineDataSourceFactory(contentId);
                upstream.UpstreamDataSourceFactory upstream = subtitleFactory.m;
                // m was set to null by createOfflineDataSourceFactory, so a receives null here.
                D1.e dataSource = subtitleFactory.a(upstream != null ? upstream.o() : null, 0, 0);
                try {
                    dataSource.u(new C1.l_2(Uri.parse(subtitle.url), 0L, -1L));
                    byte[] buffer = new byte[8192];
                    // Reads in 8 KiB chunks until x returns -1. Any read error propagates and
                    // fails verification.
                    while (dataSource.x(buffer, 0, 8192) != -1) {
                    }
                } finally {
                    dataSource.close();
                }
            }

            String mimeType = request.l;
            if (mimeType != null && J4.q_2.W(mimeType, "video/", false)) {
                MediaExtractor extractor = new MediaExtractor();
                DownloadDataSource dataSource = new DownloadDataSource(snapshot, this, contentId);
                try {
                    extractor.setDataSource(dataSource);
                    // Only the first track whose format mime starts with video/ matters. A file
                    // with only audio tracks is rejected.
                    G4.b_2 trackRange = x3.b_2.n0(0, extractor.getTrackCount());
                    G4.c_2 trackIterator = trackRange.iterator();
                    boolean hasVideoTrack = false;
                    while (trackIterator.l) {
                        String trackMime = extractor.getTrackFormat(trackIterator.a()).getString("mime");
                        if (trackMime != null && J4.q_2.W(trackMime, "video/", false)) {
                            hasVideoTrack = true;
                            break;
                        }
                    }

                    if (!hasVideoTrack) {
                        throw new DownloadException("Saved media is incomplete or unreadable. Please retry the download.");
                    }

                    Number expected = snapshot.expectedDurationMs;
                    // With no expected duration the check ends here as passed, and the finally
                    // block still releases the extractor.
                    if (expected == null) {
                        return;
                    }
                    long expectedDuration = expected.longValue();

                    G4.b_2 formatRange = x3.b_2.n0(0, extractor.getTrackCount());
                    ArrayList formats = new ArrayList(p4.m_2.v(formatRange, 10));
                    G4.c_2 formatIterator = formatRange.iterator();
                    while (formatIterator.l) {
                        formats.add(extractor.getTrackFormat(formatIterator.a()));
                    }

                    ArrayList formatsWithDuration = new ArrayList();
                    for (Object format : formats) {
                        if (((MediaFormat) format).containsKey("durationUs")) {
                            formatsWithDuration.add(format);
                        }
                    }

                    // Longest track duration in milliseconds.
                    Long durationMs = null;
                    Iterator iterator = formatsWithDuration.iterator();
                    if (iterator.hasNext()) {
                        // durationUs divided by 1000 gives milliseconds, rounded down. Tracks
                        // without durationUs are skipped, and when no track has one the duration
                        // counts as 0, which is rejected.
                        long longest = ((MediaFormat) iterator.next()).getLong("durationUs") / 1000L;
                        while (iterator.hasNext()) {
                            long candidate = ((MediaFormat) iterator.next()).getLong("durationUs") / 1000L;
                            if (longest < candidate) {
                                longest = candidate;
                            }
                        }
                        durationMs = longest;
                    }

                    long actualDuration = durationMs != null ? durationMs : 0L;
                    // The floor is the smaller of 120 s and a quarter of the expected duration.
                    // With 3,600,000 ms expected the floor is 120,000, so 100,000 is rejected and
                    // 130,000 passes. With 200,000 expected the floor is 50,000.
                    if (actualDuration <= 0L || expectedDuration <= 0L || actualDuration < Math.min(120_000L, expectedDuration / 4)) {
                        throw new DownloadException("Saved video duration does not match this title. The download was rejected.");
                    }
                    return;
                } finally {
                    extractor.release();
                }
            }

            // PrepareTask runs on the main looper while this thread waits up to 25 s. Called on
            // the main thread, the wait would block the looper, the task could not run, and the
            // check would time out.
            Handler handler = new Handler(Looper.getMainLooper());
            CountDownLatch ready = new CountDownLatch(1);
            AtomicBoolean finished = new AtomicBoolean(false);
            AtomicBoolean timedOut = new AtomicBoolean(false);
            B4.v_2 prepared = new B4.v_2(0);
            handler.post(new PrepareTask(timedOut, prepared, this, contentId, ready, snapshot, finished));

            try {
                // Passing requires both that the latch opened within 25 s and that finished was
                // set.
                if (!ready.await(25L, TimeUnit.SECONDS) || !finished.get()) {
                    throw new DownloadException("Saved media is incomplete or unreadable. Please retry the download.");
                }
            } finally {
                // Runs on success as well: timedOut becomes true and a G1.d_2 task holding
                // prepared is posted to the same handler.
                timedOut.set(true);
                handler.post(new G1.d_2(10, prepared));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void setOffset(long offset) {
        // volatile, so threads reading pendingBytes see the latest offset.
        this.pendingBytes = offset;
    }

    /** A completed download removed by toggleDownload is downloaded again once its removal is done. */
    public final void onDownloadReRegistered(DownloadedItemMetadata metadata) {
        try {
            this.startDownload(metadata);
        } catch (RuntimeException e) {
            this.setStatus(metadata.id, "Download unavailable. Please try again later.");
        }
    }

    /**
     * Verifies a completed download whose snapshot is not yet validated, and marks it validated. One
     * without a snapshot predates the metadata files and is recorded by LegacyMigration.
     */
    public final void validateDownload(androidx.media3.exoplayer.offline.Download download) {
        String id = download.request.id;
        DownloadSnapshot snapshot = this.readMetadata(id);
        if (snapshot == null) {
            new LegacyMigration((S1.d_2) download, this, null).k(o4.r_2.a);
            return;
        }
        try {
            this.verifyDownload(id, snapshot);
            // The validated copy is written only after verifyDownload returns, so a failed check
            // leaves the snapshot unvalidated and resolveDownloadedEpisode keeps returning null.
            this.writeMetadata(id, DownloadSnapshot.copy$default(snapshot, null, true, 95));
        } catch (Exception e) {
            // A DownloadException keeps its own message; any other exception gets the generic
            // unreadable-media text.
            this.setStatus(id, e instanceof DownloadException ? ((DownloadException) e).message : "Saved media is incomplete or unreadable. Please retry the download.");
        }
    }

    public final S1.j_2 downloadManager() {
        return this.getDownloadManager();
    }

    /** Clears the stop reason of a paused download through the download service. */
    public final void resume(String contentId) {
        Intent serviceIntent = new Intent(this.context, TalbeFenDownloadService.class).setAction("androidx.media3.exoplayer.downloadService.action.SET_STOP_REASON").putExtra("foreground", true).putExtra("content_id", contentId).putExtra("stop_reason", 0);
        if (z1.x_2.a_2 >= 26) {
            this.context.startForegroundService(serviceIntent);
        } else {
            this.context.startService(serviceIntent);
        }
    }

    /** A download kept from before the metadata files existed is checked like a new one before it is recorded. */
    public final void registerLegacyDownload(String contentId, DownloadSnapshot snapshot) {
        // Writes nothing itself, and any failed check reaches the caller as an unchecked
        // throwable.
        this.verifyDownload(contentId, snapshot);
    }

    /**
     * The media item of a finished, validated download (its uri, stream keys and cache key), or
     * null when there is none or it cannot be played.
     */
    public final androidx.media3.common.MediaItem resolveDownloadedEpisode(String contentId, S1.d_2 download) {
        // A null download skips the state check, so only the snapshot and the cache decide.
        if (download != null && download.b != 3) {
            return null;
        }
        DownloadSnapshot snapshot = this.readMetadata(contentId);
        if (snapshot == null || !snapshot.validated) {
            return null;
        }
        D1.v_2 cache = this.cacheFor(contentId);
        // cache.h is read under the cache's lock, as in verifyDownload.
        synchronized (cache) {
            if (cache.h <= 0L) {
                return null;
            }
        }
        return snapshot.request.b();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged
        // whatever its type. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
