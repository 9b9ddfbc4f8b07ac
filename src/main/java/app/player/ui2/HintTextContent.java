/*
 * Draws a single line of remote-control hints in the text style read from the composer. When the
 * masked flag bits equal 2 and D() returns true, it calls S() instead and draws nothing.
 */
package app.player.ui2;

import K.E1_2;
import K.J1_2;
import K.K1_2;
import o4.Unit;

public final class HintTextContent implements A4.e {
    /**
     * The class holds no state, so this one shared instance serves every use.
     */
    public static final HintTextContent INSTANCE = new HintTextContent();

    public HintTextContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.Composer composer = (N.Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            H0.TextStyle textStyle = ((J1_2) composer.k(K1_2.a)).n;
            E1_2.b("Pointer on · Arrows move · OK selects · Back closes", androidx.compose.foundation.layout.a.j(Z.n_2.a, 18, 10), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65532);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
