// Stand-in data for the TMDB and TVmaze hosts: the small invented catalog in catalog.json beside this file.
package hosts;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The catalog the TMDB and TVmaze stand-ins answer from: movies, shows (with seasons and episodes), people
 * and TVmaze show records. Read from -Dhosts.catalog=FILE, else the class path (hosts/catalog.json), else
 * stubs/hosts/catalog.json under the working directory or one of its parents.
 */
final class CatalogData {
    final JSONObject root;
    final List<JSONObject> movies;
    final List<JSONObject> shows;
    final List<JSONObject> people;
    final List<JSONObject> tvmaze;

    private CatalogData(JSONObject root) throws org.json.JSONException {
        this.root = root;
        movies = objects(root.getJSONArray("movies"));
        shows = objects(root.getJSONArray("shows"));
        people = objects(root.getJSONArray("people"));
        tvmaze = objects(root.getJSONArray("tvmaze"));
    }

    static CatalogData load() throws IOException, org.json.JSONException {
        return new CatalogData(new JSONObject(read()));
    }

    private static String read() throws IOException {
        String property = System.getProperty("hosts.catalog");
        if (property != null) {
            return Files.readString(new File(property).toPath());
        }
        try (InputStream in = CatalogData.class.getResourceAsStream("/hosts/catalog.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File file = new File(dir, "stubs/hosts/catalog.json");
            if (file.isFile()) {
                return Files.readString(file.toPath());
            }
        }
        throw new IOException("catalog.json not found (set -Dhosts.catalog=...)");
    }

    static List<JSONObject> objects(JSONArray array) throws org.json.JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    JSONObject movie(int id) {
        return byId(movies, id);
    }

    JSONObject show(int id) {
        return byId(shows, id);
    }

    JSONObject person(int id) {
        return byId(people, id);
    }

    JSONObject tvmazeShow(int id) {
        return byId(tvmaze, id);
    }

    static JSONObject byId(List<JSONObject> list, int id) {
        for (JSONObject o : list) {
            if (o.optInt("id") == id) {
                return o;
            }
        }
        return null;
    }

    /** Lower-case ASCII words of a title, for matching search queries and names. */
    static String normalize(String value) {
        return Normalizer.normalize(value == null ? "" : value, Normalizer.Form.NFKD).replaceAll("\\p{M}+", "")
                .toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", " ").trim();
    }
}
