// Stand-in for the app's remote hosts: one HTTPS server (JDK HttpsServer) answering under their real names.
package hosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

/**
 * Listens on port 443 of a loopback address and routes each request by its Host header to a {@link Host}
 * (a new host: a class implementing it, registered in {@link #start()}). The JVM runs with
 * {@code -Djdk.net.hosts.file=F -Djavax.net.ssl.trustStore=T -Djavax.net.ssl.trustStorePassword=changeit}:
 * start() writes F (every name in {@link #NAMES} to the address it listens on) and T (its certificate, whose
 * SANs are those names; the key beside T is made once with the JDK's keytool and kept while it covers every
 * name). Start it before the JVM's first HTTPS client is built: clients read T when built.
 */
public final class HostServer {
    public static final List<String> NAMES = List.of("api.example", "streaming.example",
            "backend.example", "teleview.example", "media-portal.example", "media-service.example",
            "api.themoviedb.org", "image.tmdb.org", "api.tvmaze.com", "vidvault.ru", "vidvault.to");
    static final char[] PASSWORD = "changeit".toCharArray();

    /** Hosts by name; a name without one answers 404. */
    public static final Map<String, Host> hosts = new ConcurrentHashMap<>();
    public static Backend backend;
    private static HttpsServer server;
    private static ExecutorService executor;
    private static String address;

    public interface Host {
        void handle(Call call) throws Exception;
    }

    private HostServer() {
    }

    /** Starts with fresh state; a running server is stopped first. */
    public static synchronized void start() throws Exception {
        stop();
        String hostsFile = required("jdk.net.hosts.file");
        File trustStore = new File(required("javax.net.ssl.trustStore"));
        trustStore.getParentFile().mkdirs();
        KeyStore keys = keyStore(new File(trustStore.getParentFile(), "hosts-key.p12"));
        writeTrustStore(keys, trustStore);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        server = bind();
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", HostServer::dispatch);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        Files.writeString(new File(hostsFile).toPath(),
                address + " " + String.join(" ", NAMES) + "\n127.0.0.1 localhost\n");
        hosts.clear();
        backend = new Backend();
        for (String name : Backend.NAMES) {
            hosts.put(name, backend);
        }
        hosts.put("api.themoviedb.org", new Tmdb());
        hosts.put("image.tmdb.org", new TmdbImages());
        hosts.put("api.tvmaze.com", new Tvmaze());
        hosts.put("media-service.example", new Trailers());
        VidVault vidVault = new VidVault();
        hosts.put("vidvault.ru", vidVault);
        hosts.put("vidvault.to", vidVault);
        UpdateHost.files.clear();
        hosts.put("teleview.example", new UpdateHost());
        hosts.put("media-portal.example", hosts.get("teleview.example"));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private static String required(String property) {
        String value = System.getProperty(property);
        if (value == null) {
            throw new IllegalStateException("Host stand-ins need -D" + property + "=... (see the README)");
        }
        return value;
    }

    /** Port 443 of 127.0.0.1, or of the next loopback address when another run holds it; kept for the JVM. */
    private static HttpsServer bind() throws IOException {
        for (int i = 1; ; i++) {
            String candidate = address != null ? address : "127.0.0." + i;
            try {
                HttpsServer bound = HttpsServer.create(new InetSocketAddress(candidate, 443), 0);
                address = candidate;
                return bound;
            } catch (BindException e) {
                if (address != null || i == 20) {
                    throw e;
                }
            }
        }
    }

    private static KeyStore keyStore(File file) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                keys.load(in, PASSWORD);
            }
            if (covers((X509Certificate) keys.getCertificate("hosts"))) {
                return keys;
            }
            file.delete();
        }
        List<String> command = new ArrayList<>(List.of(
                new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
                "-keystore", file.getPath(), "-storetype", "PKCS12", "-storepass", "changeit", "-alias", "hosts",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=host stand-ins",
                "-ext", "SAN=dns:" + String.join(",dns:", NAMES)));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        try (FileInputStream in = new FileInputStream(file)) {
            keys.load(in, PASSWORD);
        }
        return keys;
    }

    private static boolean covers(X509Certificate certificate) throws Exception {
        if (certificate == null || certificate.getNotAfter().getTime() < System.currentTimeMillis() + 86_400_000L) {
            return false;
        }
        Collection<List<?>> alternatives = certificate.getSubjectAlternativeNames();
        HashSet<Object> names = new HashSet<>();
        if (alternatives != null) {
            for (List<?> alternative : alternatives) {
                names.add(alternative.get(1));
            }
        }
        return names.containsAll(NAMES);
    }

    private static void writeTrustStore(KeyStore keys, File file) throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("hosts", keys.getCertificate("hosts"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            trust.store(out, PASSWORD);
        }
    }

    private static void dispatch(HttpExchange exchange) {
        try (exchange) {
            Call call = new Call(exchange);
            Host host = hosts.get(call.host);
            try {
                if (host == null) {
                    call.reply(404, new JSONObject().put("message", "No host " + call.host));
                } else {
                    host.handle(call);
                }
            } catch (Exception e) {
                call.reply(500, new JSONObject().put("message", String.valueOf(e)));
            }
        } catch (Exception ignored) {
            // The client went away.
        }
    }

    /** One request: host (lower case, no port), method, path, decoded query, body text. */
    public static final class Call {
        public final HttpExchange exchange;
        public final String host;
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final String body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            String hostHeader = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
            host = hostHeader.replaceFirst(":\\d+$", "").toLowerCase();
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The token of an "Authorization: Bearer" header, or null. */
        public String bearer() {
            String value = header("Authorization");
            return value != null && value.regionMatches(true, 0, "Bearer ", 0, 7) ? value.substring(7).trim() : null;
        }

        /** The body as a JSON object; an empty body is an empty object. */
        public JSONObject json() throws org.json.JSONException {
            return body.isBlank() ? new JSONObject() : new JSONObject(body);
        }

        /** Sends [json] (any org.json value or text) as application/json; null sends no body. */
        public void reply(int code, Object json) throws IOException {
            byte[] bytes = json == null ? new byte[0] : json.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
