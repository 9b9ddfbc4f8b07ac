// Stand-in for an R8-merged class b5.d_2: G() is OkHttp's BouncyCastle socket check, whose result the code drops;
// d, c and e_2 are the fields the app caches a top-bar icon, the email field's icon and the sort icon in; D() is Icons.Filled.Check; b(x, y) is Compose's IntOffset(x, y).
package b5;

public final class d_2 {
    /** Filled by the app's top bar on first use. */
    public static m0.f_2 d;

    /** Filled by the app's email field on first use. */
    public static m0.f_2 c;

    /** Filled by the sort menu's icon (Filled.Sort) on first use. */
    public static m0.f_2 e_2;

    private d_2() {
    }

    /** Loads BouncyCastle's socket type if it is there; nothing is returned. */
    public static void G() {
        try {
            Class.forName("org.bouncycastle.jsse.BCSSLSocket");
        } catch (ClassNotFoundException ignored) {
            // Not on the class path: the factory reports false anyway.
        }
    }

    /** IntOffset(x, y): x in the high 32 bits, y in the low. */
    public static long b(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** Icons.Filled.Check (the show details' "Remove from My List"). */
    public static m0.f_2 D() {
        return androidx.compose.material.icons.filled.ListIcons.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
