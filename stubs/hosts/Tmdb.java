// Stand-in for the TMDB v3 API host (api.themoviedb.org): lists, discover, search, details, credits, seasons.
package hosts;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers the TMDB paths the app calls (under /3) from {@link CatalogData}, as TMDB-style JSON: paged lists
 * ({@code page, results, total_pages, total_results}), discover filters (genres with ',' = and / '|' = or,
 * language, runtime, keywords, US certification cap, adult, vote count, release date) and sorts, multi
 * search on titles and names, details with genres and seasons, release dates / content ratings, credits,
 * recommendations, similar, seasons with episodes, external ids and a person's combined credits. Errors
 * carry TMDB's {@code status_code} / {@code status_message}.
 */
public final class Tmdb implements HostServer.Host {
    private static final List<String> MOVIE_CERTS = List.of("G", "PG", "PG-13", "R", "NC-17");
    private static final List<String> TV_CERTS = List.of("TV-Y", "TV-Y7", "TV-G", "TV-PG", "TV-14", "TV-MA");
    private static final Pattern DETAIL = Pattern.compile("/3/(movie|tv)/(\\d+)(/[a-z_]+)?");
    private static final Pattern SEASON = Pattern.compile("/3/tv/(\\d+)/season/(\\d+)");
    private static final Pattern CREDITS = Pattern.compile("/3/person/(\\d+)/combined_credits");

    private final CatalogData data;
    /** Results per list page (TMDB: 20). */
    public volatile int pageSize = 20;
    /** When set, requests must carry this api_key (else 401, as TMDB answers an invalid key). */
    public volatile String requiredKey;
    /** When non-zero, every request is answered with this status (an outage). */
    public volatile int failStatus;
    /** Every request's path and query, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public Tmdb() throws Exception {
        this(CatalogData.load());
    }

    Tmdb(CatalogData data) {
        this.data = data;
    }

    @Override
    public void handle(HostServer.Call call) throws Exception {
        String raw = call.exchange.getRequestURI().getRawQuery();
        requests.add(call.path + (raw == null ? "" : "?" + raw));
        if (failStatus != 0) {
            call.reply(failStatus, error(failStatus == 429 ? 25 : 11, failStatus == 429
                    ? "Your request count is over the allowed limit." : "Internal error: Something went wrong."));
            return;
        }
        if (requiredKey != null && !requiredKey.equals(call.query.get("api_key"))) {
            call.reply(401, error(7, "Invalid API key: You must be granted a valid key."));
            return;
        }
        if (!call.method.equals("GET")) {
            call.reply(405, error(3, "Method not allowed."));
            return;
        }
        Object answer = route(call);
        if (answer == null) {
            call.reply(404, error(34, "The resource you requested could not be found."));
        } else if (answer instanceof Integer) {
            call.reply(400, error(22, "Invalid page: Pages start at 1 and max at 500. They are expected to be an integer."));
        } else {
            call.reply(200, answer);
        }
    }

    private static JSONObject error(int code, String message) throws org.json.JSONException {
        return new JSONObject().put("success", false).put("status_code", code).put("status_message", message);
    }

    private Object route(HostServer.Call call) throws org.json.JSONException {
        String path = call.path.replaceAll("/+$", "");
        Map<String, String> q = call.query;
        switch (path) {
            case "/3/movie/popular":
                return page(q, sorted(data.movies, "popularity"), true, null);
            case "/3/tv/popular":
                return page(q, sorted(data.shows, "popularity"), false, null);
            case "/3/movie/top_rated":
                return page(q, sorted(data.movies, "vote_average"), true, null);
            case "/3/tv/top_rated":
                return page(q, sorted(data.shows, "vote_average"), false, null);
            case "/3/movie/now_playing":
                return page(q, filter(sorted(data.movies, "popularity"), o -> o.optBoolean("now_playing")), true, null);
            case "/3/discover/movie":
                return page(q, discover(data.movies, true, q), true, null);
            case "/3/discover/tv":
                return page(q, discover(data.shows, false, q), false, null);
            case "/3/search/multi":
                return search(q);
            default:
                break;
        }
        if (path.startsWith("/3/trending/")) {
            String[] parts = path.split("/");
            // In this stub, day and week give the same list (titles flagged trending, by
            // popularity), unlike TMDB, where each window has its own ranking.
            if (parts.length != 5 || !(parts[4].equals("day") || parts[4].equals("week"))) {
                return null;
            }
            List<JSONObject> list = new ArrayList<>();
            if (parts[3].equals("movie") || parts[3].equals("all")) {
                list.addAll(data.movies);
            }
            if (parts[3].equals("tv") || parts[3].equals("all")) {
                list.addAll(data.shows);
            }
            list = filter(sorted(list, "popularity"), o -> o.optBoolean("trending") && !o.optBoolean("adult"));
            return page(q, list, null, "with-type");
        }
        Matcher m = SEASON.matcher(path);
        if (m.matches()) {
            return season(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
        }
        m = CREDITS.matcher(path);
        if (m.matches()) {
            return combinedCredits(Integer.parseInt(m.group(1)));
        }
        m = DETAIL.matcher(path);
        if (!m.matches()) {
            return null;
        }
        boolean movie = m.group(1).equals("movie");
        JSONObject title = movie ? data.movie(Integer.parseInt(m.group(2))) : data.show(Integer.parseInt(m.group(2)));
        if (title == null) {
            return null;
        }
        String sub = m.group(3) == null ? "" : m.group(3);
        switch (sub) {
            case "":
                // Query parameters such as append_to_response and language are ignored here,
                // unlike TMDB, which merges the appended sub-resources into the details and
                // localizes the text.
                return details(title, movie);
            case "/credits":
                return credits(title);
            case "/recommendations":
            case "/similar":
                List<JSONObject> related = new ArrayList<>();
                JSONArray ids = title.optJSONArray(sub.substring(1));
                for (int i = 0; ids != null && i < ids.length(); i++) {
                    JSONObject o = movie ? data.movie(ids.getInt(i)) : data.show(ids.getInt(i));
                    if (o != null) {
                        related.add(o);
                    }
                }
                return page(q, related, movie, "with-type");
            case "/release_dates":
                return movie ? releaseDates(title) : null;
            case "/content_ratings":
                return movie ? null : contentRatings(title);
            case "/external_ids":
                // TMDB's external_ids also answers for movies, but this stub gives 404 (null) for
                // a movie id.
                return movie ? null : new JSONObject().put("id", title.getInt("id"))
                        .put("imdb_id", title.optString("imdb_id").isEmpty() ? JSONObject.NULL : title.optString("imdb_id"))
                        .put("tvdb_id", title.optInt("tvdb_id") > 0 ? (Object) title.optInt("tvdb_id") : JSONObject.NULL);
            default:
                return null;
        }
    }

    // ---- lists ----

    /** Non-adult titles, highest [field] first (TMDB's fixed lists leave adult titles out). */
    private static List<JSONObject> sorted(List<JSONObject> list, String field) {
        List<JSONObject> copy = filter(list, o -> !o.optBoolean("adult"));
        copy.sort(Comparator.comparingDouble((JSONObject o) -> o.optDouble(field, 0)).reversed());
        return copy;
    }

    private static List<JSONObject> filter(List<JSONObject> list, Predicate<JSONObject> keep) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * One page of list items; movie = true/false gives every item that kind, null takes it from the item;
     * "with-type" adds media_type. An out-of-range page number answers Integer (a 400).
     */
    private Object page(Map<String, String> q, List<JSONObject> items, Boolean movie, String mode) throws org.json.JSONException {
        int page;
        try {
            page = Integer.parseInt(q.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            return 0;
        }
        if (page < 1 || page > 500) {
            return 0;
        }
        int size = Math.max(1, pageSize);
        JSONArray results = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            JSONObject o = items.get(i);
            boolean isMovie = movie != null ? movie : o.has("title");
            JSONObject item = listItem(o, isMovie);
            if (mode != null) {
                item.put("media_type", isMovie ? "movie" : "tv");
            }
            results.put(item);
        }
        return new JSONObject().put("page", page).put("results", results)
                .put("total_pages", Math.max(1, (items.size() + size - 1) / size)).put("total_results", items.size());
    }

    private static JSONObject listItem(JSONObject o, boolean movie) throws org.json.JSONException {
        int id = o.getInt("id");
        JSONObject item = new JSONObject().put("id", id)
                .put("adult", o.optBoolean("adult"))
                .put("overview", o.optString("overview"))
                .put("poster_path", "/poster-" + id + ".jpg")
                .put("backdrop_path", "/backdrop-" + id + ".jpg")
                .put("genre_ids", o.optJSONArray("genre_ids") == null ? new JSONArray() : o.getJSONArray("genre_ids"))
                .put("original_language", o.optString("original_language"))
                .put("popularity", o.optDouble("popularity", 0))
                .put("vote_average", o.optDouble("vote_average", 0))
                .put("vote_count", o.optInt("vote_count"));
        if (movie) {
            // In this stub, original_title and original_name copy the title, unlike TMDB, where
            // they can differ.
            item.put("title", o.getString("title")).put("original_title", o.getString("title"))
                    .put("release_date", o.optString("release_date"));
        } else {
            item.put("name", o.getString("name")).put("original_name", o.getString("name"))
                    .put("first_air_date", o.optString("first_air_date"));
        }
        return item;
    }

    private List<JSONObject> discover(List<JSONObject> all, boolean movie, Map<String, String> q) throws org.json.JSONException {
        List<JSONObject> list = new ArrayList<>(all);
        if (!"true".equals(q.get("include_adult"))) {
            list = filter(list, o -> !o.optBoolean("adult"));
        }
        String genres = q.get("with_genres");
        if (genres != null && !genres.isEmpty()) {
            list = filter(list, o -> matchesIds(o.optJSONArray("genre_ids"), genres));
        }
        String keywords = q.get("with_keywords");
        if (keywords != null && !keywords.isEmpty()) {
            list = filter(list, o -> matchesIds(o.optJSONArray("keywords"), keywords));
        }
        String language = q.get("with_original_language");
        if (language != null) {
            list = filter(list, o -> language.equals(o.optString("original_language")));
        }
        String runtime = q.get("with_runtime.lte");
        // TMDB's discover/tv also filters on with_runtime.lte, but this stub applies it only to
        // movies.
        if (runtime != null && movie) {
            int max = Integer.parseInt(runtime);
            list = filter(list, o -> o.optInt("runtime", Integer.MAX_VALUE) <= max);
        }
        String votes = q.get("vote_count.gte");
        if (votes != null) {
            int min = (int) Double.parseDouble(votes);
            list = filter(list, o -> o.optInt("vote_count") >= min);
        }
        String certLte = q.get("certification.lte");
        String cert = q.get("certification");
        if ((certLte != null || cert != null) && "US".equals(q.get("certification_country"))) {
            List<String> scale = movie ? MOVIE_CERTS : TV_CERTS;
            String field = movie ? "certification" : "rating";
            list = filter(list, o -> {
                int rank = scale.indexOf(o.optString(field));
                if (rank < 0) {
                    return false;
                }
                return cert != null ? o.optString(field).equals(cert) : rank <= scale.indexOf(certLte);
            });
        }
        String dateField = movie ? "release_date" : "first_air_date";
        String before = q.getOrDefault(movie ? "primary_release_date.lte" : "first_air_date.lte", q.get("release_date.lte"));
        if (before != null) {
            list = filter(list, o -> !o.optString(dateField).isEmpty() && o.optString(dateField).compareTo(before) <= 0);
        }
        String sort = q.getOrDefault("sort_by", "popularity.desc");
        String key = sort.replaceFirst("\\.(asc|desc)$", "");
        Comparator<JSONObject> order;
        if (key.endsWith("release_date") || key.equals("first_air_date")) {
            order = Comparator.comparing((JSONObject o) -> o.optString(dateField));
        } else if (key.equals("vote_average") || key.equals("vote_count") || key.equals("popularity")) {
            order = Comparator.comparingDouble((JSONObject o) -> o.optDouble(key, 0));
        } else {
            order = Comparator.comparingDouble((JSONObject o) -> o.optDouble("popularity", 0));
        }
        list.sort(sort.endsWith(".asc") ? order : order.reversed());
        return list;
    }

    /** "a,b" needs every id, "a|b" any of them. */
    private static boolean matchesIds(JSONArray have, String wanted) {
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; have != null && i < have.length(); i++) {
            ids.add(have.optInt(i));
        }
        boolean any = wanted.contains("|");
        for (String part : wanted.split(any ? "\\|" : ",")) {
            boolean has = ids.contains(Integer.parseInt(part.trim()));
            if (any && has) {
                return true;
            }
            if (!any && !has) {
                return false;
            }
        }
        return !any;
    }

    private Object search(Map<String, String> q) throws org.json.JSONException {
        String query = CatalogData.normalize(q.get("query"));
        if (query.isEmpty()) {
            return new JSONObject().put("page", 1).put("results", new JSONArray()).put("total_pages", 1).put("total_results", 0);
        }
        boolean adult = "true".equals(q.get("include_adult"));
        List<JSONObject> hits = new ArrayList<>();
        List<JSONObject> all = concat(data.movies, data.shows, data.people);
        // In this stub, matches are any title or name containing the normalized query, ranked by
        // popularity alone, unlike TMDB's relevance-ranked search.
        all.sort(Comparator.comparingDouble((JSONObject o) -> o.optDouble("popularity", 0)).reversed());
        for (JSONObject o : all) {
            String name = o.has("title") ? o.getString("title") : o.getString("name");
            if (CatalogData.normalize(name).contains(query) && (adult || !o.optBoolean("adult"))) {
                hits.add(o);
            }
        }
        Object page = page(q, hits, null, "with-type");
        if (page instanceof JSONObject) {
            // People are listed as TMDB lists them in a multi search: media_type person.
            JSONArray results = ((JSONObject) page).getJSONArray("results");
            for (int i = 0; i < results.length(); i++) {
                JSONObject person = data.person(results.getJSONObject(i).getInt("id"));
                if (person != null && !results.getJSONObject(i).has("title")
                        && data.show(results.getJSONObject(i).getInt("id")) == null) {
                    // In this stub, people get only id, name and profile_path, unlike TMDB, which
                    // also sends fields such as known_for.
                    results.put(i, new JSONObject().put("id", person.getInt("id")).put("media_type", "person")
                            .put("name", person.getString("name")).put("profile_path", person.opt("profile_path")));
                }
            }
        }
        return page;
    }

    @SafeVarargs
    private static List<JSONObject> concat(List<JSONObject>... lists) {
        List<JSONObject> all = new ArrayList<>();
        for (List<JSONObject> list : lists) {
            all.addAll(list);
        }
        return all;
    }

    // ---- titles ----

    private JSONObject details(JSONObject o, boolean movie) throws org.json.JSONException {
        JSONObject item = listItem(o, movie);
        item.remove("genre_ids");
        JSONArray genres = new JSONArray();
        JSONArray names = data.root.getJSONObject("genres").getJSONArray(movie ? "movie" : "tv");
        JSONArray ids = o.optJSONArray("genre_ids");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            for (int j = 0; j < names.length(); j++) {
                if (names.getJSONArray(j).getInt(0) == ids.getInt(i)) {
                    genres.put(new JSONObject().put("id", ids.getInt(i)).put("name", names.getJSONArray(j).getString(1)));
                }
            }
        }
        item.put("genres", genres);
        if (movie) {
            item.put("runtime", o.optInt("runtime"));
            return item;
        }
        JSONArray seasons = new JSONArray();
        for (JSONObject s : CatalogData.objects(o.optJSONArray("seasons"))) {
            int number = s.getInt("season_number");
            seasons.put(new JSONObject().put("id", o.getInt("id") * 100 + number).put("season_number", number)
                    .put("name", number == 0 ? "Specials" : "Season " + number)
                    .put("episode_count", s.getJSONArray("episodes").length())
                    .put("poster_path", "/season-" + o.getInt("id") + "-" + number + ".jpg"));
        }
        return item.put("seasons", seasons).put("number_of_seasons", seasons.length());
    }

    private JSONObject credits(JSONObject o) throws org.json.JSONException {
        JSONArray cast = new JSONArray();
        JSONArray entries = o.optJSONArray("cast");
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONArray entry = entries.getJSONArray(i);
            JSONObject person = data.person(entry.getInt(0));
            cast.put(new JSONObject().put("id", person.getInt("id")).put("name", person.getString("name"))
                    .put("character", entry.getString(1)).put("order", i)
                    .put("profile_path", person.opt("profile_path")));
        }
        // In this stub, crew is always an empty array, unlike TMDB, which lists a title's crew.
        return new JSONObject().put("id", o.getInt("id")).put("cast", cast).put("crew", new JSONArray());
    }

    private static JSONObject releaseDates(JSONObject o) throws org.json.JSONException {
        JSONArray dates = new JSONArray().put(new JSONObject().put("certification", o.optString("certification"))
                .put("release_date", o.optString("release_date") + "T00:00:00.000Z").put("type", 3));
        // In this stub, every movie gets a fixed GB certification of "15" and just these two
        // countries, unlike TMDB, where the countries and ratings vary by title.
        JSONArray results = new JSONArray()
                .put(new JSONObject().put("iso_3166_1", "GB").put("release_dates", new JSONArray()
                        .put(new JSONObject().put("certification", "15").put("type", 3))))
                .put(new JSONObject().put("iso_3166_1", "US").put("release_dates", dates));
        return new JSONObject().put("id", o.getInt("id")).put("results", results);
    }

    private static JSONObject contentRatings(JSONObject o) throws org.json.JSONException {
        JSONArray results = new JSONArray();
        if (!o.optString("rating").isEmpty()) {
            results.put(new JSONObject().put("iso_3166_1", "US").put("rating", o.getString("rating")));
        }
        return new JSONObject().put("id", o.getInt("id")).put("results", results);
    }

    private JSONObject season(int showId, int number) throws org.json.JSONException {
        JSONObject show = data.show(showId);
        if (show == null) {
            return null;
        }
        for (JSONObject s : CatalogData.objects(show.optJSONArray("seasons"))) {
            if (s.getInt("season_number") != number) {
                continue;
            }
            JSONArray episodes = new JSONArray();
            JSONArray list = s.getJSONArray("episodes");
            for (int i = 0; i < list.length(); i++) {
                JSONArray e = list.getJSONArray(i);
                int episode = e.getInt(0);
                // In this stub, ids are derived from the numbers (show 5, season 2, episode 3
                // gives 5203), unlike TMDB's independent episode ids.
                episodes.put(new JSONObject().put("id", showId * 1000 + number * 100 + episode)
                        .put("episode_number", episode).put("season_number", number)
                        .put("name", e.getString(1)).put("overview", e.getString(2))
                        .put("air_date", e.isNull(3) ? JSONObject.NULL : e.getString(3))
                        .put("still_path", "/still-" + showId + "-" + number + "-" + episode + ".jpg")
                        .put("vote_average", 7.0 + (episode % 3) / 2.0)
                        .put("runtime", show.optInt("episode_run_time") > 0 ? show.optInt("episode_run_time") : JSONObject.NULL));
            }
            return new JSONObject().put("id", showId * 100 + number).put("season_number", number)
                    .put("name", number == 0 ? "Specials" : "Season " + number).put("episodes", episodes);
        }
        return null;
    }

    private JSONObject combinedCredits(int personId) throws org.json.JSONException {
        if (data.person(personId) == null) {
            return null;
        }
        JSONArray cast = new JSONArray();
        for (JSONObject o : concat(data.movies, data.shows)) {
            JSONArray entries = o.optJSONArray("cast");
            for (int i = 0; entries != null && i < entries.length(); i++) {
                if (entries.getJSONArray(i).getInt(0) == personId) {
                    boolean movie = o.has("title");
                    cast.put(listItem(o, movie).put("media_type", movie ? "movie" : "tv")
                            .put("character", entries.getJSONArray(i).getString(1)));
                }
            }
        }
        // In this stub, crew is always empty, unlike TMDB, where combined credits also list crew
        // jobs.
        return new JSONObject().put("id", personId).put("cast", cast).put("crew", new JSONArray());
    }

    static LocalDate today() {
        return LocalDate.now();
    }
}
