/*
 * Wraps an upstream C1.q_2 and adds checks to opening and reading. u and x first test storage, and
 * u rejects HTML and JSON responses. When dataSpec.f is 0, u pulls the first bytes into buffer, or
 * the whole body for an HLS playlist, and x then hands out buffer from position before reaching
 * upstream again, so callers receive the probed bytes in order. e, close, n and t pass straight
 * through, buffer and position are reset on each u, and lastCheckTime lasts across calls to
 * throttle the storage test.
 */
package download;

import android.net.Uri;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineDataSource implements C1.h_2 {
    /**
     * Built from the directory; checkStorage reads its result as a Number of bytes.
     */
    public final Function0 freeSpaceProvider;
    /**
     * 0 means nothing has been checked yet, which makes the next checkStorage run unconditionally.
     */
    public long lastCheckTime;
    public final C1.q_2 upstream;
    public byte[] buffer = new byte[0];
    /**
     * Index of the next byte of buffer that x hands out; it equals buffer.length once the buffer
     * is used up.
     */
    public int position = 0;

    public OfflineDataSource(C1.q_2 upstream, File file) {
        ResourceSupplier freeSpaceSupplier = new ResourceSupplier(1, file);
        Intrinsics.checkNotNullParameter(file, "directory");
        this.upstream = upstream;
        this.freeSpaceProvider = freeSpaceSupplier;
    }

    // Checks free space at most every 250 ms and fails below 256 MiB.
    public final void checkStorage() throws DownloadException {
        long now = SystemClock.elapsedRealtime();
        long lastCheck = this.lastCheckTime;
        if (now - lastCheck < 250 && lastCheck != 0) {
            return;
        }
        // This is set before the space test, so a failed test also starts a 250 ms window. After a
        // throw at t=1000, a call at t=1100 returns quietly and a call at t=1250 tests again.
        this.lastCheckTime = now;
        if (((Number) this.freeSpaceProvider.invoke()).longValue() >= 268435456) {
            return;
        }
        throw new DownloadException("Not enough storage. Free space, then retry the download.");
    }

    @Override
    public final void e(C1.E_2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.upstream.e(listener);
    }

    @Override
    public final void close() {
        this.upstream.close();
    }

    @Override
    public final Uri n() {
        return this.upstream.n();
    }

    @Override
    public final Map t() {
        return this.upstream.t();
    }

    @Override
    public final long u(C1.l_2 dataSpec) throws IOException {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        checkStorage();
        // Cleared before opening so bytes from an earlier open are never replayed; if this open
        // throws, reads go straight to upstream.
        this.buffer = new byte[0];
        this.position = 0;
        long openLength = this.upstream.u(dataSpec);
        // Look up the Content-Type header regardless of case.
        Iterator it = ((Iterable) this.upstream.t().entrySet()).iterator();
        Object header;
        while (true) {
            if (!it.hasNext()) {
                header = null;
                break;
            }
            header = it.next();
            if (J4.q_2.R((String) ((Map.Entry) header).getKey(), "Content-Type", true)) {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) header;
        List values;
        String contentType;
        // A missing header or a null value list leaves contentType empty, which passes the check
        // below.
        if (entry != null && (values = (List) entry.getValue()) != null) {
            contentType = (String) p4.k_2.G(values);
        } else {
            contentType = null;
        }
        if (contentType == null) {
            contentType = "";
        }
        // An HTML or JSON body means an error page instead of media.
        if (J4.j_2.b0(contentType, "text/html", true) || J4.j_2.b0(contentType, "application/json", true)) {
            throw new DownloadException("Download unavailable. Please try again later.");
        }
        // Bytes are pulled ahead only when dataSpec.f is 0. Otherwise buffer stays empty and every
        // read goes to upstream.
        if (dataSpec.f == 0) {
            int probeSize = 512;
            byte[] probe = new byte[512];
            int limit;
            // limit caps the probe at openLength when that is known and below 512: openLength 100
            // gives 100, while 5000 or any negative value gives 512.
            if (0 <= openLength && openLength < 512) {
                limit = (int) openLength;
            } else {
                limit = 512;
            }
            if (512 > limit) {
                probeSize = limit;
            }
            int filled = 0;
            // Loops because upstream.x may return fewer bytes than asked; a negative return ends
            // the probe early, with filled below probeSize.
            while (filled < probeSize) {
                int read = this.upstream.x(probe, filled, probeSize - filled);
                if (read < 0) {
                    break;
                }
                filled += read;
            }
            // With no bytes read, buffer stays empty and the playlist test below sees an empty
            // string.
            if (filled > 0) {
                byte[] probed = Arrays.copyOf(probe, filled);
                Intrinsics.checkNotNullExpressionValue(probed, "copyOf(...)");
                this.buffer = probed;
                app.player.ui.ByteUtils.checkBytes(probed);
            }
            // An HLS playlist is read fully into memory (up to 4 MiB) and then replayed from the buffer.
            if (J4.q_2.W(J4.j_2.E0(new String(this.buffer, J4.a.a)).toString(), "#EXTM3U", false)) {
                ByteArrayOutputStream playlist = new ByteArrayOutputStream();
                playlist.write(this.buffer);
                byte[] chunk = new byte[8192];
                while (true) {
                    int read = this.upstream.x(chunk, 0, 8192);
                    if (read < 0) {
                        break;
                    }
                    // The size check runs before each write, so a chunk that would pass 4 MiB
                    // fails the download instead of being cut short.
                    if (playlist.size() + read > 4194304) {
                        throw new DownloadException("This media format is not supported for offline downloads.");
                    }
                    playlist.write(chunk, 0, read);
                }
                this.buffer = playlist.toByteArray();
                Uri uri = this.upstream.n();
                // Falls back to dataSpec.a when upstream.n() has no value.
                if (uri == null) {
                    uri = dataSpec.a;
                    Intrinsics.checkNotNullExpressionValue(uri, "uri");
                }
                app.player.ui.PlayerUtils.getOfflineDownloadTracks(uri, "application/x-mpegURL", this.buffer, null, null);
            }
        }
        // The length from upstream's open is returned unchanged, even when the whole playlist was
        // read ahead.
        return openLength;
    }

    @Override
    public final int x(byte[] buffer, int offset, int length) throws DownloadException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Tested on each read too, so the space limit holds for the whole transfer within the 250
        // ms throttle.
        checkStorage();
        int readPosition = this.position;
        byte[] buffered = this.buffer;
        // For example, a 512-byte buffer at position 500 with length 100 yields 12. The next call
        // finds position 512 and goes to upstream.
        if (readPosition < buffered.length) {
            int count = Math.min(length, buffered.length - readPosition);
            int start = this.position;
            p4.j_2.p(offset, start, start + count, this.buffer, buffer);
            this.position += count;
            return count;
        }
        return this.upstream.x(buffer, offset, length);
    }
}
