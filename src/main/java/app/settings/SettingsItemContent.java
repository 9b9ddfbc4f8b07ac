/*
 * Draws one settings entry as a row with padding 12 and spacing 4, holding an icon of size 18, a
 * title and a subtitle. The row's node is created or reused on the composer. It then receives
 * rowPolicy, the local map, the key hash and the materialized modifier before its three children
 * are emitted, and composer.p(true) follows after them.
 */
package app.settings;

import K.E1_2;
import K.J1_2;
import K.K1_2;
import K.c0_2;

import N.W0_2;
import N.m0_2;

import app.compose.ComposeOutlines;
import app.ui.theme.AppColors;

public final class SettingsItemContent implements A4.e {
    public final m0.f_2 icon;
    public final String title;
    public final long tint;
    public final String subtitle;

    public SettingsItemContent(m0.f_2 icon, String title, long tint, String subtitle) {
        this.icon = icon;
        this.title = title;
        this.tint = tint;
        this.subtitle = subtitle;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            Z.n_2 baseModifier = Z.n_2.a;
            Z.q_2 paddedModifier = androidx.compose.foundation.layout.a.i(baseModifier, 12);
            u.b_2 arrangement = u.j_2.a;
            u.u_2 rowPolicy = u.s.a(u.j_2.g(4), Z.b_2.v, composer, 6);
            int compositeKeyHash = composer.P;
            m0_2 localMap = composer.m();
            Z.q_2 materializedModifier = Z.a.d(composer, paddedModifier);
            y0.i_2 nodeFactory = y0.j_2.b;
            composer.b0();
            // composer.O_3 chooses between building the node from nodeFactory through composer.l
            // and calling composer.k0. The same flag also forces the key hash write below.
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            N.d_2.Y(y0.j_2.f, composer, rowPolicy);
            N.d_2.Y(y0.j_2.e, composer, localMap);
            y0.h_2 setKeyHash = y0.j_2.g;
            // The key hash is written only when O_3 holds or the stored value differs from
            // compositeKeyHash, so an unchanged hash skips ComposeOutlines.setCompositeKeyHash.
            if (composer.O_3 || !B4.k_2.a(composer.N(), compositeKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            N.d_2.Y(y0.j_2.d, composer, materializedModifier);
            Z.q_2 iconModifier = androidx.compose.foundation.layout.c_2.k(baseModifier, 18);
            String str = this.title;
            // The title is also passed as the icon's second argument, so the icon and the title
            // always carry the same text.
            c0_2.a(this.icon, str, iconModifier, this.tint, composer, 384, 0);
            W0_2 typographyLocal = K1_2.a;
            H0.I titleStyle = ((J1_2) composer.k(typographyLocal)).o;
            E1_2.b(str, null, AppColors.TextPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65530);
            H0.I subtitleStyle = ((J1_2) composer.k(typographyLocal)).l;
            long subtitleColor = AppColors.TextSecondary;
            M0.k_2 fontWeight = M0.k_2.o;
            // Unlike the title, the subtitle passes AppColors.TextSecondary, weight M0.k_2.o, and
            // 1 in the slot where the title passes 0.
            E1_2.b(this.subtitle, null, subtitleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, 196992, 3072, 57306);
            composer.p(true);
        } else {
            composer.S();
        }
        return o4.r_2.a;
    }
}
