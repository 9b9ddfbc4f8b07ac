// Stand-in for the download host (vidvault.ru / vidvault.to): title pages, download links, conversion jobs and files.
package hosts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers for the titles of {@link CatalogData}, as the download jobs read the host:
 * <ul>
 * <li>{@code GET /movie/{id}} and {@code /tv/{id}/{s}/{e}}: an HTML page whose {@code <h1>} is "Title (Year)"
 * (+ " S{s}E{e}"), with a {@code /direct/} file link "Download 720p", a {@code requestDownload(...)} button for
 * 480p and a {@code startConversion(...)} button for 1080p; 404 for an unknown title or episode.</li>
 * <li>{@code GET /download-link/{movie/id | tv/id/s/e}/{res}}: {@code {"url": "https://<host>/d/<file>.mkv"}} for
 * 480p at once and for 1080p once its conversion is done; 404 otherwise ("not ready").</li>
 * <li>{@code POST /start-conversion/{...}/1080p}: {@code {"jobId": "job<n>"}}, or {@code "existing"} when that
 * file is already converted.</li>
 * <li>{@code GET /events/{jobId}}: each read moves the job on: "queued" (position 1), "downloading" (percent),
 * "muxing", then the file is ready ("done"); 404 for an unknown job.</li>
 * <li>{@code GET|HEAD /d/{file}} and {@code /direct/{file}}: {@link #media} as video/x-matroska with a strong ETag,
 * honouring a single {@code Range: bytes=a-b}.</li>
 * </ul>
 */
public final class VidVault implements HostServer.Host {
    private static final Pattern PAGE = Pattern.compile("/(?:movie/(\\d+)|tv/(\\d+)/(\\d+)/(\\d+))/?");
    private static final Pattern LINK = Pattern.compile(
            "/(download-link|start-conversion)(/(?:movie/(\\d+)|tv/(\\d+)/(\\d+)/(\\d+)))/(\\d{3,4}p)");
    private static final Pattern EVENTS = Pattern.compile("/events/([A-Za-z0-9_-]{1,128})");
    private static final Pattern FILE = Pattern.compile("/(?:d|direct)/([A-Za-z0-9._-]+)");
    private static final Pattern MOVIE_FILE = Pattern.compile("movie-(\\d+)-[^.]+\\.mkv");
    private static final Pattern EPISODE_FILE = Pattern.compile("tv-(\\d+)-\\d+-\\d+-[^.]+\\.mkv");
    private static final int FILE_SIZE = 64 * 1024;
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final CatalogData data;
    /** The bytes a file link serves when its title has no runtime: a Matroska EBML header and a Void element as filler. */
    public volatile byte[] media = matroska(FILE_SIZE, 0);
    /** Movie files by movie id, each made once, lasting the movie's runtime. */
    private final Map<Integer, byte[]> movieFiles = new ConcurrentHashMap<>();
    /** Episode files by show id, each made once, lasting the show's episode runtime. */
    private final Map<Integer, byte[]> episodeFiles = new ConcurrentHashMap<>();
    /** Reads of /events a job takes before its file is ready (the last one reports "muxing"). */
    public volatile int eventsToFinish = 3;
    /** Every request's method and path, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Converted files, by media path + "/" + resolution. */
    public final Set<String> converted = ConcurrentHashMap.newKeySet();
    private final Map<String, Job> jobs = new ConcurrentHashMap<>();
    private int nextJob = 1;

    private static final class Job {
        final String file;
        int reads;

        Job(String file) {
            this.file = file;
        }
    }

    public VidVault() throws Exception {
        this(CatalogData.load());
    }

    VidVault(CatalogData data) {
        this.data = data;
    }

    @Override
    public void handle(HostServer.Call call) throws Exception {
        requests.add(call.method + " " + call.path);
        Matcher m;
        if ((m = FILE.matcher(call.path)).matches()) {
            file(call, m.group(1));
        } else if ((m = EVENTS.matcher(call.path)).matches()) {
            events(call, m.group(1));
        } else if ((m = LINK.matcher(call.path)).matches()) {
            String mediaPath = m.group(2);
            boolean known = m.group(3) != null ? title(Integer.parseInt(m.group(3)), null, null) != null
                    : title(Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), Integer.parseInt(m.group(6))) != null;
            String key = mediaPath + "/" + m.group(7);
            if (!known) {
                call.reply(404, new JSONObject().put("error", "Not found"));
            } else if (m.group(1).equals("start-conversion")) {
                startConversion(call, key, m.group(7));
            } else if (m.group(7).equals("480p") || converted.contains(key)) {
                String file = key.substring(1).replace('/', '-') + ".mkv";
                call.reply(200, new JSONObject().put("url", "https://" + call.host + "/d/" + file));
            } else {
                call.reply(404, new JSONObject().put("error", "Not ready"));
            }
        } else if ((m = PAGE.matcher(call.path)).matches() && call.method.equals("GET")) {
            page(call, m);
        } else {
            call.reply(404, new JSONObject().put("error", "Not found"));
        }
    }

    /** "Title (Year)" of a movie (season and episode null) or "Name (Year) S1E2" of an episode; null if unknown. */
    private String title(int id, Integer season, Integer episode) throws org.json.JSONException {
        if (season == null) {
            JSONObject movie = data.movie(id);
            return movie == null ? null : movie.getString("title") + " (" + movie.optString("release_date").substring(0, 4) + ")";
        }
        JSONObject show = data.show(id);
        if (show == null) {
            return null;
        }
        for (JSONObject s : CatalogData.objects(show.optJSONArray("seasons"))) {
            if (s.getInt("season_number") != season) {
                continue;
            }
            JSONArray episodes = s.getJSONArray("episodes");
            for (int i = 0; i < episodes.length(); i++) {
                if (episodes.getJSONArray(i).getInt(0) == episode) {
                    return show.getString("name") + " (" + show.optString("first_air_date").substring(0, 4) + ") S"
                            + season + "E" + episode;
                }
            }
        }
        return null;
    }

    private void page(HostServer.Call call, Matcher m) throws Exception {
        boolean movie = m.group(1) != null;
        int id = Integer.parseInt(movie ? m.group(1) : m.group(2));
        Integer season = movie ? null : Integer.valueOf(m.group(3));
        Integer episode = movie ? null : Integer.valueOf(m.group(4));
        String title = title(id, season, episode);
        if (title == null) {
            reply(call, 404, "text/html; charset=utf-8", "<html><body><h1>Not found</h1></body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String kind = movie ? "movie" : "tv";
        String s = movie ? "" : String.valueOf(season);
        String e = movie ? "" : String.valueOf(episode);
        String file = (movie ? "movie-" + id : "tv-" + id + "-" + s + "-" + e) + "-720p.mkv";
        String args = "'" + kind + "','" + id + "','" + s + "','" + e + "','";
        String html = "<!DOCTYPE html>\n<html><head><title>" + escape(title) + " - VidVault</title></head><body>\n"
                + "<h1>" + escape(title) + "</h1>\n"
                + "<a class=\"download\" href=\"/direct/" + file + "\">Download 720p</a>\n"
                + "<button class=\"download\" onclick=\"requestDownload(" + args + "480p',this)\">480p</button>\n"
                + "<button class=\"download\" onclick=\"startConversion(" + args + "1080p',this)\">1080p</button>\n"
                + "</body></html>\n";
        reply(call, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private synchronized void startConversion(HostServer.Call call, String key, String resolution) throws Exception {
        if (!call.method.equals("POST") || !resolution.equals("1080p")) {
            call.reply(call.method.equals("POST") ? 404 : 405, new JSONObject().put("error", "Not available"));
            return;
        }
        if (converted.contains(key)) {
            call.reply(200, new JSONObject().put("jobId", "existing"));
            return;
        }
        String id = "job" + nextJob++;
        jobs.put(id, new Job(key));
        call.reply(202, new JSONObject().put("jobId", id));
    }

    private synchronized void events(HostServer.Call call, String id) throws Exception {
        Job job = jobs.get(id);
        if (job == null) {
            call.reply(404, new JSONObject().put("error", "Unknown job"));
            return;
        }
        job.reads++;
        JSONObject event = new JSONObject();
        if (job.reads >= eventsToFinish) {
            converted.add(job.file);
            event.put("status", job.reads == eventsToFinish ? "muxing" : "done");
        } else if (job.reads == 1) {
            event.put("status", "queued").put("position", 1);
        } else {
            event.put("status", "downloading").put("percent", 100.0 * (job.reads - 1) / Math.max(1, eventsToFinish - 1));
        }
        call.reply(200, event);
    }

    private void file(HostServer.Call call, String name) throws IOException {
        byte[] bytes = media;
        // A movie's file ("movie-<id>-<res>.mkv") lasts the movie's runtime.
        Matcher movie = MOVIE_FILE.matcher(name);
        int id = movie.matches() ? Integer.parseInt(movie.group(1)) : 0;
        JSONObject title = id > 0 ? data.movie(id) : null;
        if (title != null && title.optInt("runtime") > 0) {
            bytes = movieFiles.computeIfAbsent(id, key -> matroska(FILE_SIZE, title.optInt("runtime") * 60_000L));
        }
        // An episode's file ("tv-<id>-<s>-<e>-<res>.mkv") lasts the show's episode runtime.
        Matcher episode = EPISODE_FILE.matcher(name);
        JSONObject show = episode.matches() ? data.show(Integer.parseInt(episode.group(1))) : null;
        if (show != null && show.optInt("episode_run_time") > 0) {
            bytes = episodeFiles.computeIfAbsent(show.optInt("id"), key -> matroska(FILE_SIZE, show.optInt("episode_run_time") * 60_000L));
        }
        String etag = "\"" + Integer.toHexString(java.util.Arrays.hashCode(bytes)) + "\"";
        String ifMatch = call.header("If-Match");
        if (ifMatch != null && !ifMatch.equals(etag) && !ifMatch.equals("*")) {
            reply(call, 412, "text/plain", new byte[0]);
            return;
        }
        call.exchange.getResponseHeaders().set("ETag", etag);
        call.exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = call.header("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches()) {
            int start = (int) Math.min(Long.parseLong(m.group(1)), Integer.MAX_VALUE);
            int end = m.group(2).isEmpty() ? bytes.length - 1
                    : (int) Math.min(Long.parseLong(m.group(2)), bytes.length - 1L);
            if (start >= bytes.length || start > end) {
                call.exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                reply(call, 416, "text/plain", new byte[0]);
                return;
            }
            call.exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
            reply(call, 206, "video/x-matroska", java.util.Arrays.copyOfRange(bytes, start, end + 1));
            return;
        }
        reply(call, 200, "video/x-matroska", bytes);
    }

    private static void reply(HostServer.Call call, int code, String type, byte[] bytes) throws IOException {
        call.exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = call.method.equals("HEAD");
        if (head) {
            call.exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
        }
        call.exchange.sendResponseHeaders(code, head || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = call.exchange.getResponseBody()) {
            if (!head) {
                out.write(bytes);
            }
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * An EBML header with DocType "matroska", then (for a positive [durationMs]) a Segment of unknown size
     * whose Info gives the duration in milliseconds (TimecodeScale 1 ms), then a Void element filling
     * [size] bytes in all.
     */
    static byte[] matroska(int size, long durationMs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] header = {0x1A, 0x45, 0xDF, 0xA3, 0xA3,
            0x42, 0x86, 0x81, 0x01, 0x42, 0xF7, 0x81, 0x01, 0x42, 0xF2, 0x81, 0x04, 0x42, 0xF3, 0x81, 0x08,
            0x42, 0x82, 0x88, 'm', 'a', 't', 'r', 'o', 's', 'k', 'a', 0x42, 0x87, 0x81, 0x04, 0x42, 0x85, 0x81, 0x02};
        for (int b : header) {
            out.write(b);
        }
        if (durationMs > 0) {
            // Segment (unknown size) > Info (18 bytes) > TimecodeScale 1,000,000 ns, Duration as a double.
            int[] info = {0x18, 0x53, 0x80, 0x67, 0x01, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF,
                0x15, 0x49, 0xA9, 0x66, 0x92, 0x2A, 0xD7, 0xB1, 0x83, 0x0F, 0x42, 0x40, 0x44, 0x89, 0x88};
            for (int b : info) {
                out.write(b);
            }
            long bits = Double.doubleToLongBits(durationMs);
            for (int shift = 56; shift >= 0; shift -= 8) {
                out.write((int) (bits >> shift) & 0xFF);
            }
        }
        int filler = size - out.size() - 9;
        out.write(0xEC);
        out.write(0x01);
        for (int shift = 48; shift >= 0; shift -= 8) {
            out.write((filler >> shift) & 0xFF);
        }
        for (int i = 0; i < filler; i++) {
            out.write(i * 31 & 0xFF);
        }
        return out.toByteArray();
    }
}
