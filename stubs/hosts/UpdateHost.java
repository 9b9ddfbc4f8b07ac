// Stand-in for the update hosts (teleview.example's version.json, media-portal.example's APKs): a file server.
package hosts;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@code GET /{path}} answers the file published under that path (404 otherwise) with a strong ETag; a single
 * {@code Range: bytes=a-} is honoured when there is no {@code If-Range} or it names the current ETag. While
 * {@link #gate} is set, the second half of a file waits for it (a download in flight stays in flight).
 */
public final class UpdateHost implements HostServer.Host {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-");
    public static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public static volatile CountDownLatch gate;
    /** The Range header of the last request (null without one). */
    public static volatile String lastRange;
    /** Requests so far, so a caller can see a download in flight. */
    public static final AtomicInteger requests = new AtomicInteger();

    @Override
    public void handle(HostServer.Call call) throws Exception {
        requests.incrementAndGet();
        byte[] bytes = files.get(call.host + call.path);
        if (bytes == null) {
            call.reply(404, null);
            return;
        }
        String etag = "\"" + Integer.toHexString(Arrays.hashCode(bytes)) + "\"";
        call.exchange.getResponseHeaders().set("ETag", etag);
        String range = call.header("Range");
        lastRange = range;
        String ifRange = call.header("If-Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        boolean ranged = m != null && m.matches() && (ifRange == null || ifRange.equals(etag));
        int start = 0;
        if (ranged) {
            start = (int) Math.min(Long.parseLong(m.group(1)), Integer.MAX_VALUE);
            if (start >= bytes.length) {
                call.exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                call.exchange.sendResponseHeaders(416, -1);
                return;
            }
            call.exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        call.exchange.sendResponseHeaders(ranged ? 206 : 200, bytes.length - start);
        try (OutputStream out = call.exchange.getResponseBody()) {
            int half = start + (bytes.length - start) / 2;
            out.write(bytes, start, half - start);
            out.flush();
            CountDownLatch wait = gate;
            if (wait != null) wait.await();
            out.write(bytes, half, bytes.length - half);
        }
    }
}
