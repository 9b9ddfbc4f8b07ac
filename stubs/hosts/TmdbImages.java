// Stand-in for TMDB's image host (image.tmdb.org): every /t/p/{size}/{file} the catalog names, as a tiny PNG.
package hosts;

import java.io.OutputStream;
import java.util.Base64;
import java.util.regex.Pattern;

/** Answers /t/p/{w500,w1280,original,...}/{name}.jpg|png with a 1x1 image; anything else 404. */
public final class TmdbImages implements HostServer.Host {
    private static final Pattern PATH = Pattern.compile("/t/p/(w\\d+|h\\d+|original)/[A-Za-z0-9_-]+\\.(jpg|png)");
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Override
    public void handle(HostServer.Call call) throws Exception {
        if (!call.method.equals("GET") || !PATH.matcher(call.path).matches()) {
            call.reply(404, null);
            return;
        }
        call.exchange.getResponseHeaders().set("Content-Type", "image/png");
        call.exchange.sendResponseHeaders(200, PIXEL.length);
        try (OutputStream out = call.exchange.getResponseBody()) {
            out.write(PIXEL);
        }
    }
}
