/*
 * Renders the bodies of the download screen's action buttons, with one class covering four
 * contents chosen by the variant fixed at construction. ButtonComposables and PlayerComposables
 * wrap the four shared instances for use as button content. Each call of g takes the composer from
 * its second argument and the change flags from its third. It either emits the content or calls
 * composer.S(), and returns o4.r_2.a in both cases.
 */
package app.download.ui;

import K.E1_2;
import K.c0_2;

public final class ActionButtonContent implements A4.f_2 {
    /**
     * Shared instances for variants 0 to 3; an instance built with any other value falls into the
     * default branch and renders the Play content.
     */
    public static final ActionButtonContent retryButton = new ActionButtonContent(0);
    public static final ActionButtonContent downloadButton = new ActionButtonContent(1);
    public static final ActionButtonContent cancelButton = new ActionButtonContent(2);
    public static final ActionButtonContent playButton = new ActionButtonContent(3);
    public final int variant;

    public ActionButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object g(Object object, Object object2, Object object3) {
        switch (this.variant) {
            case 0: {
                N.p_2 composer = (N.p_2) object2;
                int changed = ((Number) object3).intValue();
                // The label is emitted unless the flags masked with 17 equal exactly 16 and
                // composer.D() returns true. For example, flags 16 lead only to composer.S(),
                // while flags 17 or 0 emit "Retry".
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    E1_2.b("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return o4.r_2.a;
            }
            case 1: {
                N.p_2 composer = (N.p_2) object2;
                int changed = ((Number) object3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    E1_2.b("Download", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return o4.r_2.a;
            }
            case 2: {
                N.p_2 composer = (N.p_2) object2;
                int changed = ((Number) object3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    E1_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return o4.r_2.a;
            }
            default: {
                N.p_2 composer = (N.p_2) object2;
                int changed = ((Number) object3).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // Variant 3, and any variant outside 0 to 2, emits an icon from x3.a.y(), then
                    // a gap through u.c_2.b, then the "Play" text sized by q0.c_2.V(13).
                    m0.f_2 playIcon = x3.a.y();
                    Z.n_2 modifierCompanion = Z.n_2.a;
                    c0_2.a(playIcon, "Play", androidx.compose.foundation.layout.c_2.k(modifierCompanion, 18), 0L,
                            composer, 432, 8);
                    u.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 4));
                    M0.k_2 fontWeight = M0.k_2.o;
                    E1_2.b("Play", null, 0L, q0.c_2.V(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 199686, 0, 131030);
                }
                return o4.r_2.a;
            }
        }
    }
}
