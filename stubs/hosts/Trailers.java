// Stand-in for the trailer service host (media-service.example): a title's YouTube trailers.
package hosts;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * {@code GET /api/public/trailers?tmdb_id=N&language=en} answers {@code {"trailers":[{youtube_id, title}]}} from the
 * "trailers" of the movie or show with TMDB id N in {@link CatalogData} (none: an empty list); any other path, or a
 * missing id, is 404. While {@link #throttleNext} is above zero a request answers 429 (the service's rate limit).
 */
public final class Trailers implements HostServer.Host {
    private final CatalogData data;
    /** The next this-many requests answer 429. */
    public volatile int throttleNext;

    public Trailers() throws Exception {
        data = CatalogData.load();
    }

    @Override
    public void handle(HostServer.Call call) throws Exception {
        synchronized (this) {
            if (throttleNext > 0) {
                throttleNext--;
                call.reply(429, new JSONObject().put("error", "rate_limited"));
                return;
            }
        }
        String id = call.query.get("tmdb_id");
        if (!call.path.equals("/api/public/trailers") || id == null || !id.matches("\\d+")) {
            call.reply(404, new JSONObject().put("error", "not_found"));
            return;
        }
        JSONObject title = CatalogData.byId(data.movies, Integer.parseInt(id));
        if (title == null) {
            title = CatalogData.byId(data.shows, Integer.parseInt(id));
        }
        JSONArray trailers = title == null ? null : title.optJSONArray("trailers");
        call.reply(200, new JSONObject().put("trailers", trailers == null ? new JSONArray() : trailers));
    }
}
