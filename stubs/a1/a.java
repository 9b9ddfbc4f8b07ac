// Stand-in for OkHttp 4.12 and Compose ui-graphics: R8 merged class a1.a, OkHttp Platform members (n = alpnProtocolNames,
// E = isAndroid) and Compose Color/Brush statics (C = Color.White, z = Color.Black, A = Color.DarkGray, F = Brush.horizontalGradient,
// D = Brush.verticalGradient).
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

    /** Color.White (Color.Companion's accessor, merged here by R8). */
    public static long C() {
        return g0.t_2.d;
    }

    /** Color.Black. */
    public static long z() {
        return g0.t_2.b;
    }

    /** Color.DarkGray (~: the container of the error panel's Exit button). */
    public static long A() {
        return g0.K_2.d(0xFF444444L);
    }

    /** Brush.horizontalGradient(colors); the colours come boxed (g0.t_2). */
    public static androidx.compose.ui.graphics.Brush F(List<?> colors) {
        return Gradients.horizontal(colors);
    }

    /** Brush.verticalGradient(colors, startY, endY, tileMode) with its defaults mask; the colours come boxed (g0.t_2). */
    public static g0.C_2 D(List<?> colors, float startY, int mask) {
        return Gradients.vertical(colors);
    }
}
