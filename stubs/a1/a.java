// Stand-in for OkHttp 4.12: R8 merged class a1.a, OkHttp Platform members only (n = alpnProtocolNames, E = isAndroid).
package a1;

import java.util.List;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

public class a {
    /** The ALPN names of the protocols, HTTP/1.0 left out. */
    @SuppressWarnings("unchecked")
    public static List<String> n(List<?> protocols) {
        return Platform.Companion.alpnProtocolNames((List<? extends Protocol>) protocols);
    }

    /** True on an Android runtime (Dalvik/ART). */
    public static boolean E() {
        return Platform.Companion.isAndroid();
    }
}
