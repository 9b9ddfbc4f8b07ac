// Stand-in for the app's backend hosts: auth front doors, account update and a Supabase-style auth/REST API.
package hosts;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Accounts, sessions, household profiles and watchlists in memory, answering {@code POST /api/auth} on
 * api.example and streaming.example (actions login, signup, reset), and GoTrue/PostgREST paths on backend.example (which need an {@code apikey} header). Errors carry GoTrue's {@code msg} /
 * {@code error_description} or PostgREST's {@code code} / {@code message}.
 */
public final class Backend implements HostServer.Host {
    static final List<String> NAMES = List.of("api.example", "streaming.example", "backend.example");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final List<String> PROFILE_COLUMNS = List.of("id", "name", "is_default", "avatar_url", "is_kids_profile", "created_at");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").withZone(ZoneOffset.UTC);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Lifetime of an access token. */
    public long accessTtlSeconds = 3600;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    /** Table rows, each with its owner's user_id. */
    private final List<JSONObject> profiles = new ArrayList<>();
    private final List<JSONObject> watchlists = new ArrayList<>();
    private long lastMillis;

    private static final class Account {
        final String id = UUID.randomUUID().toString();
        final String createdAt;
        String email;
        String password;

        Account(String email, String password, String createdAt) {
            this.email = email;
            this.password = password;
            this.createdAt = createdAt;
        }
    }

    private static final class Session {
        final Account account;
        /**
         * Access and refresh tokens here are random base64url strings, not the signed JWTs that
         * GoTrue issues as access tokens, so no claims can be read from them.
         */
        final String access = token();
        final String refresh = token();
        final long expiresAt;

        Session(Account account, long expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    /** A status and JSON body that end a request. */
    private static final class Reply extends Exception {
        final int code;
        final JSONObject body;

        Reply(int code, JSONObject body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    @Override
    public synchronized void handle(HostServer.Call call) throws Exception {
        try {
            call.reply(200, route(call));
        } catch (Reply reply) {
            call.reply(reply.code, reply.body);
        } catch (JSONException e) {
            call.reply(400, new JSONObject().put("msg", "Malformed request: " + e.getMessage()));
        }
    }

    private Object route(HostServer.Call call) throws Exception {
        String route = call.host + " " + call.method + " " + call.path;
        // Like Supabase, the auth and REST API refuses any request without the project's key.
        String apiKey = call.header("apikey");
        // Any non-blank key passes here, whereas Supabase also rejects a key that is not the
        // project's own.
        if (call.host.equals("backend.example") && (apiKey == null || apiKey.isBlank())) {
            throw error(401, "message", "No API key found in request");
        }
        switch (route) {
            case "api.example POST /api/auth":
            case "streaming.example POST /api/auth":
                return auth(call.json());
            case "backend.example POST /auth/v1/token":
                if (!"refresh_token".equals(call.query.get("grant_type"))) {
                    throw error(400, "error_description", "Unsupported grant type");
                }
                return refresh(call.json().optString("refresh_token"));
            case "backend.example GET /auth/v1/user":
                return user(session(call).account);
            case "backend.example PUT /auth/v1/user":
                return updateAccount(session(call).account, call.json());
            case "backend.example POST /auth/v1/logout":
                logout(session(call), call.query.getOrDefault("scope", "global"));
                throw new Reply(204, null);
            case "backend.example POST /rest/v1/rpc/app_session_live":
                session(call);
                return true;
            case "backend.example POST /rest/v1/rpc/user_mutation":
                return mutate(session(call).account, call.json());
            case "backend.example GET /rest/v1/household_profiles":
                return select(profiles, session(call).account, call.query);
            case "backend.example GET /rest/v1/watchlists":
                return select(watchlists, session(call).account, call.query);
            default:
                throw error(404, "message", "No route " + route);
        }
    }

    private JSONObject auth(JSONObject body) throws Exception {
        String email = body.optString("email").trim().toLowerCase();
        String password = body.optString("password");
        Account account = accounts.get(email);
        switch (body.optString("action")) {
            case "signup":
                checkEmail(email);
                checkPassword(password);
                if (account != null) {
                    throw error(422, "msg", "User already registered");
                }
                account = new Account(email, password, now());
                accounts.put(email, account);
                return newSession(account);
            case "login":
                if (account == null || !account.password.equals(password)) {
                    throw new Reply(400, new JSONObject().put("error", "invalid_grant")
                            .put("error_description", "Invalid login credentials"));
                }
                return newSession(account);
            case "reset":
                // Nothing is mailed, and the answer does not tell whether the address has an account.
                checkEmail(email);
                return new JSONObject().put("message", "Check your email for a password reset link.");
            default:
                throw error(400, "msg", "Unsupported authentication action");
        }
    }

    /** Trades a refresh token for a new session; the old one ends. */
    private JSONObject refresh(String refreshToken) throws Exception {
        Session old = byRefresh.get(refreshToken);
        if (old == null) {
            throw new Reply(400, new JSONObject().put("error", "invalid_grant")
                    .put("error_description", "Invalid Refresh Token: Refresh Token Not Found"));
        }
        drop(old);
        return newSession(old.account);
    }

    /** Ends this session (scope local), the account's other sessions (others) or all of them (global). */
    private void logout(Session session, String scope) {
        for (Session other : new ArrayList<>(byAccess.values())) {
            if (other.account == session.account && (scope.equals("global") || scope.equals("local") == (other == session))) {
                drop(other);
            }
        }
    }

    private JSONObject updateAccount(Account account, JSONObject body) throws Exception {
        if (body.has("email")) {
            String email = body.getString("email").trim().toLowerCase();
            checkEmail(email);
            if (accounts.containsKey(email) && accounts.get(email) != account) {
                throw error(422, "msg", "A user with this email address has already been registered");
            }
            // The address changes at once here, whereas Supabase's GoTrue, with email confirmation
            // on, keeps the old address until the new one is confirmed.
            accounts.remove(account.email);
            account.email = email;
            accounts.put(email, account);
        }
        if (body.has("password")) {
            checkPassword(body.getString("password"));
            account.password = body.getString("password");
        }
        return user(account);
    }

    private JSONObject newSession(Account account) throws Exception {
        Session session = new Session(account, System.currentTimeMillis() / 1000 + accessTtlSeconds);
        byAccess.put(session.access, session);
        byRefresh.put(session.refresh, session);
        return new JSONObject().put("access_token", session.access).put("token_type", "bearer")
                .put("expires_in", accessTtlSeconds).put("expires_at", session.expiresAt)
                .put("refresh_token", session.refresh).put("user", user(account));
    }

    private void drop(Session session) {
        byAccess.remove(session.access);
        byRefresh.remove(session.refresh);
    }

    /** The caller's session; 401 when the bearer token is missing, unknown or expired. */
    private Session session(HostServer.Call call) throws Exception {
        Session session = byAccess.get(call.bearer());
        boolean expired = session != null && System.currentTimeMillis() / 1000 >= session.expiresAt;
        if (session == null || expired) {
            String text = expired ? "JWT expired" : "invalid JWT";
            throw new Reply(401, new JSONObject().put("code", "PGRST301").put("message", text).put("msg", text));
        }
        return session;
    }

    private static JSONObject user(Account account) throws Exception {
        return new JSONObject().put("id", account.id).put("email", account.email).put("created_at", account.createdAt);
    }

    private static void checkEmail(String email) throws Exception {
        if (!EMAIL.matcher(email).matches()) {
            throw error(400, "msg", "Unable to validate email address: invalid format");
        }
    }

    private static void checkPassword(String password) throws Exception {
        if (password.length() < 6) {
            throw error(422, "msg", "Password should be at least 6 characters");
        }
    }

    /** {@code {"p_action": ..., "p_input": {...}}}; answers the rows it made, changed or removed. */
    private JSONArray mutate(Account account, JSONObject body) throws Exception {
        JSONObject input = body.has("p_input") ? body.getJSONObject("p_input") : new JSONObject();
        switch (body.optString("p_action")) {
            case "ensure_profile":
                if (owned(profiles, account).isEmpty()) {
                    addProfile(account, account.email.substring(0, account.email.indexOf('@')), JSONObject.NULL, false);
                }
                return project(owned(profiles, account), PROFILE_COLUMNS);
            case "create_profile":
                return project(List.of(addProfile(account, input.optString("name"), input.opt("avatar_url"),
                        input.optBoolean("is_kids_profile"))), PROFILE_COLUMNS);
            case "rename_profile": {
                JSONObject profile = profile(account, input.optString("profile_id"));
                profile.put("name", profileName(input.optString("name")));
                return project(List.of(profile), PROFILE_COLUMNS);
            }
            case "delete_profile": {
                JSONObject profile = profile(account, input.optString("profile_id"));
                profiles.remove(profile);
                watchlists.removeIf(row -> row.optString("profile_id").equals(profile.optString("id")));
                return project(List.of(profile), PROFILE_COLUMNS);
            }
            case "set_watchlist": {
                String profileId = profile(account, input.optString("profile_id")).getString("id");
                String type = input.getString("content_type");
                int id = input.getInt("content_id");
                boolean saved = input.getBoolean("saved");
                if (!type.equals("movie") && !type.equals("tv")) {
                    throw error(400, "message", "content_type must be movie or tv");
                }
                Predicate<JSONObject> same = row -> row.optString("profile_id").equals(profileId)
                        && row.optString("content_type").equals(type) && row.optInt("content_id") == id;
                if (!saved) {
                    watchlists.removeIf(same);
                } else if (watchlists.stream().noneMatch(same)) {
                    watchlists.add(new JSONObject().put("user_id", account.id).put("profile_id", profileId)
                            .put("content_type", type).put("content_id", id).put("created_at", now()));
                }
                return new JSONArray().put(new JSONObject().put("profile_id", profileId).put("content_type", type)
                        .put("content_id", id).put("saved", saved));
            }
            default:
                throw error(400, "message", "Unknown action " + body.optString("p_action"));
        }
    }

    private JSONObject addProfile(Account account, String name, Object avatarUrl, boolean kids) throws Exception {
        JSONObject row = new JSONObject().put("user_id", account.id).put("id", UUID.randomUUID().toString())
                .put("name", profileName(name)).put("is_default", owned(profiles, account).isEmpty())
                .put("avatar_url", avatarUrl == null ? JSONObject.NULL : avatarUrl).put("is_kids_profile", kids)
                .put("created_at", now());
        profiles.add(row);
        return row;
    }

    private static String profileName(String name) throws Exception {
        String trimmed = name.trim();
        if (trimmed.isEmpty() || trimmed.length() > 40) {
            throw error(400, "message", "Profile name must be 1 to 40 characters");
        }
        return trimmed;
    }

    private JSONObject profile(Account account, String id) throws Exception {
        for (JSONObject row : owned(profiles, account)) {
            if (row.getString("id").equals(id)) {
                return row;
            }
        }
        throw error(404, "message", "Profile not found");
    }

    private static List<JSONObject> owned(List<JSONObject> table, Account account) {
        List<JSONObject> rows = new ArrayList<>(table);
        rows.removeIf(row -> !row.optString("user_id").equals(account.id));
        return rows;
    }

    /** A PostgREST read of the caller's rows: {@code col=eq.v} filters, {@code order=col.asc|desc}, {@code select=a,b}. */
    private static JSONArray select(List<JSONObject> table, Account account, Map<String, String> query) throws Exception {
        List<JSONObject> rows = owned(table, account);
        for (Map.Entry<String, String> filter : query.entrySet()) {
            String key = filter.getKey();
            if (key.equals("select") || key.equals("order")) {
                continue;
            }
            // Only eq. filters are taken here. PostgREST also takes other operators, such as neq,
            // gt, lt and in, which this stub answers with 400.
            if (!filter.getValue().startsWith("eq.")) {
                throw error(400, "message", "Unsupported filter " + key + "=" + filter.getValue());
            }
            rows.removeIf(row -> !String.valueOf(row.opt(key)).equals(filter.getValue().substring(3)));
        }
        // Rows sort by the string form of a single column. With content_id 9 and 10, for example,
        // "10" sorts before "9" ascending. PostgREST sorts by the column's own type and takes
        // several comma-separated columns. Here "a.asc,b.desc" splits into "a", "asc,b" and
        // "desc", so it sorts ascending by a alone.
        String[] order = query.getOrDefault("order", "").split("\\.");
        if (!order[0].isEmpty()) {
            Comparator<JSONObject> byColumn = Comparator.comparing(row -> String.valueOf(row.opt(order[0])));
            rows.sort(order.length > 1 && order[1].equals("desc") ? byColumn.reversed() : byColumn);
        }
        List<String> columns = new ArrayList<>();
        String select = query.getOrDefault("select", "*");
        if (!select.equals("*")) {
            columns.addAll(List.of(select.split(",")));
        } else if (!rows.isEmpty()) {
            rows.get(0).keys().forEachRemaining(columns::add);
            columns.remove("user_id");
        }
        return project(rows, columns);
    }

    private static JSONArray project(List<JSONObject> rows, List<String> columns) throws Exception {
        JSONArray result = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject out = new JSONObject();
            for (String column : columns) {
                out.put(column, row.has(column) ? row.get(column) : JSONObject.NULL);
            }
            result.put(out);
        }
        return result;
    }

    /** An instant strictly later than the last one handed out, so created_at orders rows. */
    private String now() {
        lastMillis = Math.max(System.currentTimeMillis(), lastMillis + 1);
        return TIME.format(Instant.ofEpochMilli(lastMillis));
    }

    private static String token() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static Reply error(int code, String field, String text) throws Exception {
        return new Reply(code, new JSONObject().put(field, text));
    }
}
