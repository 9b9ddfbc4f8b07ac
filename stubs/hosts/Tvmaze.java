// Stand-in for the TVmaze API host (api.tvmaze.com): show lookup by external id, show search, shows and episodes.
package hosts;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers from the "tvmaze" records of {@link CatalogData}: {@code /lookup/shows?imdb=|thetvdb=} redirects
 * (301) to {@code /shows/{id}} as TVmaze does, or 404; {@code /search/shows?q=} lists
 * {@code [{score, show}]} whose name holds every query word; {@code /shows/{id}} carries the network's (or
 * web channel's) country timezone; {@code /shows/{id}/episodes} lists episodes (specials only with
 * specials=1) with airdate, airtime and an airstamp computed in that timezone. An episode with
 * "airs_in_days" airs that many days from today.
 */
public final class Tvmaze implements HostServer.Host {
    private static final Pattern SHOW = Pattern.compile("/shows/(\\d+)(/episodes)?");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    private final CatalogData data;
    /** The next this-many requests answer 429 (TVmaze's rate limit). */
    public volatile int throttleNext;
    /** When non-zero, every request is answered with this status. */
    public volatile int failStatus;
    /** Every request's path and query, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public Tvmaze() throws Exception {
        this(CatalogData.load());
    }

    Tvmaze(CatalogData data) {
        this.data = data;
    }

    @Override
    public void handle(HostServer.Call call) throws Exception {
        String raw = call.exchange.getRequestURI().getRawQuery();
        requests.add(call.path + (raw == null ? "" : "?" + raw));
        synchronized (this) {
            if (throttleNext > 0) {
                throttleNext--;
                call.reply(429, new JSONObject().put("name", "Too Many Requests").put("status", 429));
                return;
            }
        }
        if (failStatus != 0) {
            call.reply(failStatus, new JSONObject().put("name", "Error").put("status", failStatus));
            return;
        }
        if (call.path.equals("/lookup/shows")) {
            JSONObject found = null;
            for (JSONObject show : data.tvmaze) {
                String imdb = call.query.get("imdb");
                String tvdb = call.query.get("thetvdb");
                if ((imdb != null && imdb.equals(show.optString("imdb", null)))
                        || (tvdb != null && !show.isNull("thetvdb") && tvdb.equals(String.valueOf(show.opt("thetvdb"))))) {
                    found = show;
                    break;
                }
            }
            if (found == null) {
                notFound(call);
                return;
            }
            call.exchange.getResponseHeaders().set("Location", "https://api.tvmaze.com/shows/" + found.getInt("id"));
            call.reply(301, null);
            return;
        }
        if (call.path.equals("/search/shows")) {
            String[] words = CatalogData.normalize(call.query.get("q")).split(" ");
            JSONArray results = new JSONArray();
            for (JSONObject show : data.tvmaze) {
                String name = " " + CatalogData.normalize(show.getString("name")) + " ";
                boolean all = words.length > 0 && !words[0].isEmpty();
                for (String word : words) {
                    all &= name.contains(" " + word + " ");
                }
                if (all) {
                    // Every match gets the same score of 0.9, and a show matches only when its
                    // name holds each query word as a whole word, unlike TVmaze, whose search is
                    // fuzzy and ranks results by varying scores.
                    results.put(new JSONObject().put("score", 0.9).put("show", show(show)));
                }
            }
            call.reply(200, results);
            return;
        }
        Matcher m = SHOW.matcher(call.path);
        JSONObject show = m.matches() ? data.tvmazeShow(Integer.parseInt(m.group(1))) : null;
        if (show == null) {
            notFound(call);
        } else if (m.group(2) == null) {
            call.reply(200, show(show));
        } else {
            call.reply(200, episodes(show, "1".equals(call.query.get("specials"))));
        }
    }

    private static void notFound(HostServer.Call call) throws Exception {
        call.reply(404, new JSONObject().put("name", "Not Found").put("message", "").put("code", 0).put("status", 404));
    }

    private static JSONObject show(JSONObject show) throws org.json.JSONException {
        JSONObject channel = new JSONObject().put("id", show.getInt("id") + 100).put("name", "Channel " + show.getInt("id"))
                .put("country", new JSONObject().put("name", "Somewhere").put("timezone", show.getString("timezone")));
        boolean web = show.optBoolean("web");
        // The status is always Running, whatever the record holds, unlike TVmaze, which reports a
        // show's actual status, such as Ended.
        return new JSONObject().put("id", show.getInt("id")).put("name", show.getString("name"))
                .put("premiered", show.getString("premiered")).put("status", "Running")
                .put("network", web ? JSONObject.NULL : channel).put("webChannel", web ? channel : JSONObject.NULL)
                .put("externals", new JSONObject().put("imdb", show.opt("imdb")).put("thetvdb", show.opt("thetvdb")));
    }

    private static JSONArray episodes(JSONObject show, boolean specials) throws org.json.JSONException {
        ZoneId zone = ZoneId.of(show.getString("timezone"));
        JSONArray out = new JSONArray();
        JSONArray list = show.getJSONArray("episodes");
        for (int i = 0; i < list.length(); i++) {
            JSONObject e = list.getJSONObject(i);
            int season = e.getInt("season");
            if (season == 0 && !specials) {
                continue;
            }
            String airtime = e.optString("airtime");
            LocalDate date = e.has("airs_in_days") ? LocalDate.now(zone).plusDays(e.getInt("airs_in_days"))
                    : LocalDate.parse(e.getString("airdate"));
            LocalTime time = airtime.isEmpty() ? LocalTime.MIDNIGHT : LocalTime.parse(airtime);
            String stamp = date.atTime(time).atZone(zone).withZoneSameInstant(ZoneOffset.UTC).format(STAMP);
            // Each episode gets a fixed 30-minute runtime and a null image, and every special is
            // typed significant_special, unlike TVmaze, which gives each episode its own runtime
            // and image and also has insignificant_special.
            out.put(new JSONObject().put("id", show.getInt("id") * 1000 + season * 100 + e.getInt("number"))
                    .put("name", e.getString("name")).put("season", season).put("number", e.getInt("number"))
                    .put("type", season == 0 ? "significant_special" : "regular")
                    .put("airdate", date.toString()).put("airtime", airtime).put("airstamp", stamp).put("runtime", 30)
                    .put("image", JSONObject.NULL)
                    .put("summary", e.optString("summary").isEmpty() ? JSONObject.NULL : e.getString("summary")));
        }
        return out;
    }
}
