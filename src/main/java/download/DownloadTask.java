/*
 * Downloads one offline title for a request, using the vidrock download provider recorded in the
 * stored metadata. Each attempt fetches an offer, filters its sources against the user's saved
 * selection and probes the chosen URL with fetchMedia. It then either resumes the partial file or
 * clears it, hands the URL to a created Downloader, and verifies the saved media. Up to three
 * attempts are made. cancel() can run on another thread; it reaches the work in progress through
 * the volatile downloader, activeCall and activeJob fields, which the download thread sets during
 * an attempt and clears at its end.
 */
package download;

import coroutines.Delays;
import coroutines.JobHandle;

import context.EmptyContext;

import offline.DownloadRequest;
import offline.Downloader;
import offline.DownloaderFactory;
import offline.ProgressListener;

import http.CleanupLogger;
import http.ClientBuilder;
import http.HttpResponse;
import http.ResponseBody;

import calls.HttpCall;

import requests.RequestBuilder;

import cache.DataSourceFactory;
import cache.DownloadEntry;

import adapters.ProgressAdapter;

import encoding.UrlEncoder;

import io.Closeables;

import sequences.Throwables;

import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.CollectionsKt;
import collections.MapUtils;

import text.Charsets;
import text.StringMatchers;
import text.Strings;

import comparators.ComparatorByCount;

import checks.Intrinsics;

import app.home2.ComposeHelpers;
import app.player.ui.ByteUtils;
import app.player.ui.PlayerUtils;
import app.ui.player.PlayerUiUtils;

import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class DownloadTask implements Downloader {

    /**
     * Owner that holds status text, snapshot metadata, per-id byte caches and the factories used
     * to build the real downloader.
     */
    public final OfflineDownloadManager store;
    public final DownloadRequest request;
    /**
     * Used only by fetchMedia for the probe request, with a 10 s connect, 40 s read and 60 s write
     * timeout.
     */
    public final CleanupLogger httpClient;

    /**
     * Set by the download thread while an attempt runs and read by cancel() from another thread,
     * so each is volatile and reset to null when an attempt ends.
     */
    public volatile Downloader downloader;
    public volatile HttpCall activeCall;
    public volatile kotlinx.coroutines.Job activeJob;
    /**
     * Set only by cancel(); it is never reset, so a cancelled task stays cancelled.
     */
    public volatile boolean cancelled;

    public DownloadTask(OfflineDownloadManager store, DownloadRequest request) {
        Intrinsics.checkNotNullParameter(store, "owner");
        Intrinsics.checkNotNullParameter(request, "request");
        this.store = store;
        this.request = request;
        ClientBuilder builder = new ClientBuilder();
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(40L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        this.httpClient = new CleanupLogger(builder);
    }

    @Override
    public final void download(ProgressListener listener) {
        try {
            Exception ioError;
            JSONObject selectionJson;

            if (!"vidrock".equals("vidrock")) {
                throw new DownloadException("Download unavailable for this title");
            }

            DownloadedItemMetadata metadata = store.indexStore.findMetadata(request.id);
            if (metadata == null) {
                throw new DownloadException("Download unavailable. Please try again later.");
            }

            String provider = metadata.getDownloadProvider();
            Intrinsics.checkNotNullParameter(provider, "provider");
            if (!provider.equals("vidrock")) {
                throw new DownloadException("Download unavailable for this title");
            }

            // The request payload must be UTF-8 JSON with a "selection" object; a parse failure
            // here happens before the retry loop, so it is not retried.
            byte[] selectionData = request.data;
            Intrinsics.checkNotNullExpressionValue(selectionData, "data");
            selectionJson = new JSONObject(new String(selectionData, Charsets.UTF_8)).getJSONObject("selection");
            Intrinsics.checkNotNullExpressionValue(selectionJson, "getJSONObject(...)");

            DownloadSelection selection = PlayerUiUtils.parseStreamOptions(selectionJson);
            // Keeps the last attempt's failure so the final IOException can carry it as its cause.
            ioError = null;

            // Three attempts, for example 0, 1 and 2; only attempt 0 shows "Preparing download…",
            // and later attempts show "Refreshing source…" because they fetch a fresh offer.
            for (int attempt = 0; attempt < 3; attempt++) {
                throwIfCancelled();
                try {
                    try {
                        store.setStatus(request.id, attempt == 0 ? "Preparing download…" : "Refreshing source…");
                        // Blocks until the offer job finishes; the offer's subject must match the
                        // saved one when the selection names a subject.
                        DownloadOffer offer = (DownloadOffer) Delays.withContext(EmptyContext.INSTANCE, new DelayedInitJob(this, metadata, null));
                        throwIfCancelled();

                        String selectedSubject = selection.subjectId;
                        if (selectedSubject != null && !Intrinsics.areEqual(selectedSubject, offer.subjectId)) {
                            throw new DownloadException("Download unavailable. Please try again later.");
                        }

                        // A null quality, audio or codec in the selection matches any source; a
                        // non-null one must equal the source's field exactly.
                        ArrayList filteredSources = new ArrayList();
                        for (DownloadSource source : (List<DownloadSource>) offer.getSources()) {
                            String quality = selection.quality;
                            if (quality != null && !Intrinsics.areEqual(quality, source.resolution)) {
                                continue;
                            }
                            String audio = selection.audio;
                            if (audio != null && !Intrinsics.areEqual(audio, source.audioLanguage)) {
                                continue;
                            }
                            String codec = selection.codec;
                            if (codec != null && !Intrinsics.areEqual(codec, source.codec)) {
                                continue;
                            }
                            filteredSources.add(source);
                        }
                        List matchingSources = CollectionUtils.sortedWith(filteredSources, new ComparatorByCount(1));
                        // This message differs from the generic one, so the catch below ends the
                        // retries instead of retrying.
                        if (matchingSources.isEmpty()) {
                            throw new DownloadException("The selected download quality or audio is no longer available. Choose new download options for this title.");
                        }

                        // Picks one of the matching sources and receives the attempt number, so a
                        // retry can pick from the same list with a different attempt index.
                        DownloadSource source = (DownloadSource) Delays.withContext(EmptyContext.INSTANCE, new ItemLoadJob(this, metadata, matchingSources, attempt, null));
                        store.setStatus(request.id, "Connecting to download file…");
                        Log.i("TalbeFenDownload", "id=" + metadata.id + " stage=Connecting to download file");
                        Inspection inspection = fetchMedia(source);
                        Log.i("TalbeFenDownload", "id=" + metadata.id + " attempt=" + (attempt + 1) + " format=" + inspection.mime + " length=" + inspection.length);

                        // Six parts joined with "|": title id, subject, resolution, audio, codec
                        // and manifest audio; a change in any of them gives a new identity and
                        // blocks resuming.
                        String identity = CollectionUtils.joinToString(CollectionsKt.listOf(new String[]{metadata.id, offer.subjectId, source.resolution, source.audioLanguage, source.codec, selection.manifestAudio}), "|", null, null, null, 62);
                        DownloadSnapshot existing = store.readMetadata(request.id);
                        boolean isMedia = StringMatchers.startsWith(inspection.mime, "video/");
                        long downloadedSize = 0L;

                        // A partial file is only resumed for the same source with an unchanged strong ETag and length.
                        boolean forceRedownload;
                        // Despite its name, forceRedownload is true when resuming is allowed. A
                        // missing, blank or weak ("W/...") ETag, a non-video type or a
                        // non-positive length always leads to a fresh download.
                        if (existing != null) {
                            String oldIdentity = existing.getIdentity();
                            String oldEtag = existing.getEtag();
                            String newEtag = inspection.etag;
                            long oldLength = existing.getLength();
                            long newLength = inspection.length;
                            Intrinsics.checkNotNullParameter(oldIdentity, "oldIdentity");
                            forceRedownload = isMedia && oldIdentity.equals(identity) && newEtag != null && !Strings.isBlank(newEtag) && !StringMatchers.startsWith(newEtag, "W/") && Intrinsics.areEqual(oldEtag, newEtag) && newLength > 0 && oldLength == newLength;
                        } else {
                            forceRedownload = false;
                        }
                        if (!forceRedownload) {
                            // Fresh download: partial data saved earlier for this id is discarded
                            // before anything new is written.
                            store.clearDownload(request.id);
                        }
                        throwIfCancelled();

                        String contentUrl = source.url;
                        // Offset is the bytes still missing: a length of 1000 with 400 already
                        // cached gives 600, and 1200 cached clamps to 0; non-video content and an
                        // unknown length give 0.
                        if (isMedia) {
                            downloadedSize = inspection.length;
                            if (downloadedSize > 0) {
                                DownloadEntry cache = store.cacheFor(request.id);
                                // The cache entry is also its own lock, so the byte count is read
                                // under the same monitor that other readers use.
                                synchronized (cache) {
                                    long downloaded = cache.downloadedBytes;
                                    downloadedSize = ComposeHelpers.clampToNonNegative(downloadedSize - downloaded);
                                }
                            } else {
                                downloadedSize = 0L;
                            }
                        }
                        store.setOffset(downloadedSize);

                        // The MIME type and the probed bytes decide which tracks are kept for
                        // offline use; the "media" tag is set only for video content.
                        DownloadRequest downloadRequest = new DownloadRequest(request.id, Uri.parse(contentUrl), UrlEncoder.encode(inspection.mime), PlayerUtils.getOfflineDownloadTracks(Uri.parse(source.url), inspection.mime, inspection.getBytes(), selection.quality, selection.manifestAudio), null, isMedia ? "media" : null, null);
                        DownloadSnapshot newSnapshot = new DownloadSnapshot(downloadRequest, identity, inspection.etag, inspection.length, offer.getExpectedDurationMs(), 48);
                        // The snapshot is stored before downloading, so a later attempt or run can
                        // compare identity, ETag and length to decide whether to resume.
                        store.writeMetadata(request.id, newSnapshot);

                        Map sourceHeaders = source.getHeaders();
                        LinkedHashMap requestHeaders = MapUtils.toMutableMap(sourceHeaders);
                        // With a strong ETag, If-Match makes the server refuse the request if the
                        // file changed since the probe, so resumed bytes never mix two versions.
                        if (isMedia && inspection.etag != null && !Strings.isBlank(inspection.etag) && !StringMatchers.startsWith(inspection.etag, "W/")) {
                            requestHeaders.put("If-Match", inspection.etag);
                        }

                        DataSourceFactory dataSourceFactory = store.createDataSourceFactory(request.id, requestHeaders);
                        DownloaderFactory factory = new DownloaderFactory(dataSourceFactory, store.byteArrayPool);
                        Downloader newDownloader = factory.create(downloadRequest);
                        Intrinsics.checkNotNullExpressionValue(newDownloader, "createDownloader(...)");
                        // Publishing the downloader lets cancel() stop it; the check right after
                        // covers a cancel that arrived just before this assignment.
                        downloader = newDownloader;
                        throwIfCancelled();

                        store.setStatus(request.id, forceRedownload ? "Resuming…" : "Downloading…");
                        // Blocks until the transfer finishes, fails or is cancelled.
                        newDownloader.download(new ProgressAdapter(18, listener));
                        throwIfCancelled();

                        Iterable subtitleTracks = selection.getSubtitleLanguages();
                        ArrayList capturedSubtitles = new ArrayList(CollectionSizes.collectionSizeOrDefault(subtitleTracks, 10));
                        Iterator iter = subtitleTracks.iterator();
                        while (iter.hasNext()) {
                            String subtitleValue = (String) iter.next();
                            throw new DownloadException("Selected subtitles are unavailable. Retry or choose no subtitles.");
                        }

                        // Media that fails verification is cleared and reported with its own
                        // message, which the catch below passes on rather than retrying.
                        store.setStatus(request.id, "Validating saved media…");
                        DownloadSnapshot verifiedSnapshot = DownloadSnapshot.copy$default(newSnapshot, capturedSubtitles, false, 111);
                        store.writeMetadata(request.id, verifiedSnapshot);
                        try {
                            store.verifyDownload(request.id, verifiedSnapshot);
                        } catch (Exception e) {
                            throwIfCancelled();
                            store.clearDownload(request.id);
                            throw new DownloadException("Saved media is incomplete or unreadable. Please retry the download.");
                        }
                        throwIfCancelled();
                        // Written only after verification succeeds; a null status then clears the
                        // progress text for this id.
                        store.writeMetadata(request.id, DownloadSnapshot.copy$default(verifiedSnapshot, null, true, 95));
                        store.setStatus(request.id, null);
                        // The final report uses the cached byte count for both values, so the
                        // listener sees downloaded equal to total at 100%.
                        if (listener != null) {
                            DownloadEntry cacheForProgress = store.cacheFor(request.id);
                            long downloadedBytes;
                            synchronized (cacheForProgress) {
                                downloadedBytes = cacheForProgress.downloadedBytes;
                            }
                            DownloadEntry cache = store.cacheFor(request.id);
                            long contentLength;
                            synchronized (cache) {
                                contentLength = cache.downloadedBytes;
                            }
                            listener.onProgress(downloadedBytes, contentLength, 100.0f);
                        }
                        downloader = null;
                        activeCall = null;
                        activeJob = null;
                        return;
                    } catch (CancellationException ce) {
                        // A CancellationException caused by cancel() becomes InterruptedException
                        // and leaves the loop; any other one counts as a retryable failure.
                        if (this.cancelled) {
                            throw new InterruptedException();
                        }
                        ioError = new IOException("Download unavailable. Please try again later.", ce);
                    } catch (Exception e) {
                        ioError = e;
                        throwIfCancelled();
                        Log.w("TalbeFenDownload", "id=" + metadata.id + " attempt=" + (attempt + 1) + " failure=" + e.getClass().getSimpleName());
                        DownloadException exposable = (DownloadException) Throwables.firstOrNull(Throwables.filterWith(Throwables.causeChain(e, new ResultMapper(2)), DownloadErrorFilter.INSTANCE));
                        if (exposable != null && !Intrinsics.areEqual(exposable.message, "Download unavailable. Please try again later.")) {
                            store.setStatus(request.id, exposable.message);
                            throw exposable;
                        }
                    }
                } catch (Throwable t) {
                    downloader = null;
                    activeCall = null;
                    activeJob = null;
                    throw t;
                }
                downloader = null;
                activeCall = null;
                activeJob = null;
            }
            // All three attempts failed with retryable errors, so the generic message is shown and
            // the last error becomes the cause.
            store.setStatus(request.id, "Download unavailable. Please try again later.");
            throw new IOException("Download unavailable. Please try again later.", ioError);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException and InterruptedException unchanged,
            // although download() declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks both the cancel flag and the thread's interrupt flag, so either cancel() or a thread
     * interrupt stops the task at the next check.
     */
    public final void throwIfCancelled() {
        try {
            if (cancelled || Thread.currentThread().isInterrupted()) {
                throw new InterruptedException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens the source URL with its headers and sniffs the content type from the first bytes.
     * Video responses are closed after the 1024-byte peek, while other bodies are read fully so
     * the track parser can use them.
     */
    public final Inspection fetchMedia(DownloadSource source) throws IOException {
        try {
            String url = source.url;
            Map headers = source.headers;
            throwIfCancelled();

            RequestBuilder requestBuilder = new RequestBuilder(4);
            requestBuilder.url(url);
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
            }

            HttpCall call = httpClient.newCall(requestBuilder.build());
            // Storing the call lets cancel() abort it; the check after the store catches a cancel
            // that ran before the call was visible.
            activeCall = call;
            if (cancelled) {
                call.cancel();
            }

            HttpResponse response = call.execute();
            // A non-success status closes the response and throws the generic IOException, which
            // download() retries.
            if (!response.isSuccessful()) {
                Log.w("TalbeFenDownload", "id=" + request.id + " http=" + response.code + " host=" + response.request.url.host);
                response.close();
                throw new IOException("Download unavailable. Please try again later.");
            }

            Closeable resource = response;
            Throwable failure = null;
            try {
                // Peeking reads up to 1024 bytes without consuming them, so a full read below
                // still starts at byte 0.
                byte[] prefix = response.peek(1024L).readByteArray();
                ByteUtils.checkBytes(prefix);
                String mime = ByteUtils.detectMimeType(prefix);
                boolean isMedia = StringMatchers.startsWithCase(mime, "video/", false);
                ResponseBody body = response.body;

                byte[] buf = prefix;
                if (!isMedia) {
                    Intrinsics.checkNotNull(body);
                    InputStream in = body.source().inputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] temp = new byte[8192];
                    while (true) {
                        throwIfCancelled();
                        int read = in.read(temp);
                        if (read < 0) break;
                        // Bodies over 4194304 bytes are rejected: with 4190000 bytes buffered, a
                        // further 8192-byte read would exceed the cap and throw.
                        if (out.size() + read > 4194304) {
                            throw new DownloadException("This media format is not supported for offline downloads.");
                        }
                        out.write(temp, 0, read);
                    }
                    buf = out.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(buf, "toByteArray(...)");
                }
                // The content length is -1 when there is no body; download() then treats the
                // length as unknown, giving an offset of 0 and no resume.
                return new Inspection(mime, buf, HttpResponse.header(response, "ETag"), body != null ? body.contentLength() : -1L);
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                // Closes the response in both paths and attaches any close failure to the original
                // error.
                Closeables.closeFinally(resource, failure);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
        Downloader currentDownloader = downloader;
        if (currentDownloader != null) {
            currentDownloader.cancel();
        }
        HttpCall call = activeCall;
        if (call != null) {
            call.cancel();
        }
        kotlinx.coroutines.Job job = activeJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final void remove() {
        DownloadRequest req = request;
        String id = req.id;
        Intrinsics.checkNotNullExpressionValue(id, "id");
        OfflineDownloadManager mainStore = store;
        mainStore.clearDownload(id);
        String id2 = req.id;
        Intrinsics.checkNotNullExpressionValue(id2, "id");
        mainStore.deleteMetadata(id2);
    }

    // Throws any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
