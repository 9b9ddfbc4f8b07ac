// Stand-in for OkHttp 4.12: R8 name of okhttp3.internal.tls.CertificateChainCleaner (u = clean), merged by R8 with Kotlin's roundToInt (P)
// Compose's FontWeight.Bold accessor (F), the filled Person icon's getter (E), Modifier.clip(shape) with its defaulted flag (U) and the field the app caches
// its audio & subtitles icon in (c).
package D4;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.internal.tls.CertificateChainCleaner;

public abstract class a extends CertificateChainCleaner {
    /** Filled by the app's settings rows on first use. */
    public static m0.f_2 c;

    public abstract List u(List chain, String hostname);

    /** kotlin.math.roundToInt: the nearest Int, ties up; NaN is refused. */
    public static int P(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** FontWeight.Bold (FontWeight.Companion's accessor, merged here by R8). */
    public static androidx.compose.ui.text.font.FontWeight F() {
        return M0.k_2.k;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) {
        return u(chain, hostname);
    }

    /** Icons.Filled.Person (material-icons' getter, merged here by R8). */
    public static m0.f_2 E() {
        return androidx.compose.material.icons.filled.FilledIcons.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Modifier.clip(shape); the flag is left at its default (mask bit 2). */
    public static Z.q_2 U(Z.q_2 modifier, Object shape, boolean flag, int mask) {
        return (Z.q_2) x3.a.r(modifier, shape);
    }
}
