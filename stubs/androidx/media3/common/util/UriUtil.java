// Stand-in for androidx.media3.common.util.UriUtil: RFC 3986 resolution of a reference against a base URI.
package androidx.media3.common.util;

import android.net.Uri;

public final class UriUtil {
    private UriUtil() {}

    public static Uri resolveToUri(String baseUri, String referenceUri) {
        return Uri.parse(resolve(baseUri, referenceUri));
    }

    /**
     * Resolves referenceUri against baseUri as RFC 3986 section 5.2 describes (strict parser,
     * dot segments removed). A null base counts as empty; a null reference as empty.
     */
    public static String resolve(String baseUri, String referenceUri) {
        String base = baseUri == null ? "" : baseUri;
        String ref = referenceUri == null ? "" : referenceUri;
        String[] r = split(ref);
        if (r[0] != null) {
            return recompose(r[0], r[1], removeDotSegments(r[2]), r[3], r[4]);
        }
        String[] b = split(base);
        String scheme = b[0];
        String authority;
        String path;
        String query;
        if (r[1] != null) {
            authority = r[1];
            path = removeDotSegments(r[2]);
            query = r[3];
        } else {
            authority = b[1];
            if (r[2].isEmpty()) {
                path = b[2];
                query = r[3] != null ? r[3] : b[3];
            } else {
                if (r[2].startsWith("/")) {
                    path = removeDotSegments(r[2]);
                } else {
                    path = removeDotSegments(merge(b[1], b[2], r[2]));
                }
                query = r[3];
            }
        }
        return recompose(scheme, authority, path, query, r[4]);
    }

    /**
     * This uses the same stricter scheme check, so isAbsolute("1x:y") is false in this stub, while
     * media3 gives true.
     */
    public static boolean isAbsolute(String uri) {
        return uri != null && split(uri)[0] != null;
    }

    /** Splits into scheme, authority, path, query, fragment (null when absent; path never null). */
    private static String[] split(String uri) {
        String scheme = null;
        String authority = null;
        String query = null;
        String fragment = null;
        String rest = uri;
        int hash = rest.indexOf('#');
        if (hash >= 0) {
            fragment = rest.substring(hash + 1);
            rest = rest.substring(0, hash);
        }
        int question = rest.indexOf('?');
        if (question >= 0) {
            query = rest.substring(question + 1);
            rest = rest.substring(0, question);
        }
        int colon = rest.indexOf(':');
        int slash = rest.indexOf('/');
        if (colon > 0 && (slash == -1 || colon < slash) && isScheme(rest.substring(0, colon))) {
            scheme = rest.substring(0, colon);
            rest = rest.substring(colon + 1);
        }
        if (rest.startsWith("//")) {
            int end = rest.indexOf('/', 2);
            if (end == -1) {
                authority = rest.substring(2);
                rest = "";
            } else {
                authority = rest.substring(2, end);
                rest = rest.substring(end);
            }
        }
        return new String[] {scheme, authority, rest, query, fragment};
    }

    private static boolean isScheme(String s) {
        if (s.isEmpty() || !Character.isLetter(s.charAt(0))) {
            return false;
        }
        for (int i = 1; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!(Character.isLetterOrDigit(c) || c == '+' || c == '-' || c == '.')) {
                return false;
            }
        }
        return true;
    }

    private static String merge(String baseAuthority, String basePath, String refPath) {
        if (baseAuthority != null && basePath.isEmpty()) {
            return "/" + refPath;
        }
        int lastSlash = basePath.lastIndexOf('/');
        return lastSlash == -1 ? refPath : basePath.substring(0, lastSlash + 1) + refPath;
    }

    private static String removeDotSegments(String path) {
        StringBuilder output = new StringBuilder();
        String input = path;
        while (!input.isEmpty()) {
            if (input.startsWith("../")) {
                input = input.substring(3);
            } else if (input.startsWith("./")) {
                input = input.substring(2);
            } else if (input.startsWith("/./")) {
                input = input.substring(2);
            } else if (input.equals("/.")) {
                input = "/";
            } else if (input.startsWith("/../")) {
                input = input.substring(3);
                removeLastSegment(output);
            } else if (input.equals("/..")) {
                input = "/";
                removeLastSegment(output);
            } else if (input.equals(".") || input.equals("..")) {
                input = "";
            } else {
                int start = input.startsWith("/") ? 1 : 0;
                int next = input.indexOf('/', start);
                if (next == -1) {
                    next = input.length();
                }
                output.append(input, 0, next);
                input = input.substring(next);
            }
        }
        return output.toString();
    }

    private static void removeLastSegment(StringBuilder output) {
        int last = output.lastIndexOf("/");
        output.setLength(last == -1 ? 0 : last);
    }

    private static String recompose(String scheme, String authority, String path, String query, String fragment) {
        StringBuilder sb = new StringBuilder();
        if (scheme != null) {
            sb.append(scheme).append(':');
        }
        if (authority != null) {
            sb.append("//").append(authority);
        }
        sb.append(path);
        if (query != null) {
            sb.append('?').append(query);
        }
        if (fragment != null) {
            sb.append('#').append(fragment);
        }
        return sb.toString();
    }
}
