/*
 * Supplies two small button bodies chosen by the variant. Variant 0 shows the text "Download for
 * offline". Variant 1, and any other value, shows an icon from I4.n_2.z() described as "Pause" and
 * tinted with AppColors.iconTint.
 */
package app.download.ui;

import K.E1_2;
import K.c0_2;

import theme.AppColors;

public final class OfflineActionContent implements A4.e {
    public static final OfflineActionContent offlineButton = new OfflineActionContent(0);
    public static final OfflineActionContent pauseButton = new OfflineActionContent(1);
    public final int variant;

    public OfflineActionContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object h(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                N.p_2 composer = (N.p_2) object;
                // Content is emitted unless the flags masked with 3 equal 2 and composer.D() is
                // true; flags 2 then lead only to composer.S().
                if ((((Number) object2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    E1_2.b("Download for offline", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131070);
                }
                return o4.r_2.a;
            }
            default: {
                N.p_2 composer = (N.p_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    c0_2.a(I4.n_2.z(), "Pause", null, AppColors.iconTint, composer, 3120, 4);
                }
                return o4.r_2.a;
            }
        }
    }
}
