// Stand-in for an R8-merged class b5.d_2: G() is OkHttp's BouncyCastle socket check, whose result the code drops.
package b5;

public final class d_2 {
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
}
