/*
 * Composable bodies for a trailer card, selected by switchCase. Case 0 draws the play-arrow icon
 * in the accent color with the description "Play " plus the title. Any other value emits an outer
 * layout node and an inner one with ratio 1.7777778; the inner holds the YouTube hqdefault
 * thumbnail for the id and a rounded surface tinted from the background color whose content is a
 * new case-0 instance. After the inner node closes, the outer adds a "Trailer" label in the accent
 * color and the title in the primary text color.
 */
package app.trailer.ui;

import K.E1_2;
import K.J1_2;
import K.K1_2;
import K.c0_2;
import K.x1_2;

import N.W0_2;
import N.m0_2;
import N.p_2;

import Y2.x_2;

import Z.n_2;
import Z.q_2;

import androidx.compose.foundation.layout.FillElement;

import app.compose.ComposerOutlines;
import app.home2.AppHelpers;
import app.theme.AppColors;
import app.util.ComposeUtils;

import g0.t_2;

import o4.r_2;

import u.o_2;
import u.s;
import u.u_2;

import w0.H;
import w0.L_2;

public final class TrailerVideoContent implements A4.e {
    // 0: play icon overlay, otherwise: the whole trailer card
    public final int switchCase;
    public final TrailerVideo $video;

    public TrailerVideoContent(TrailerVideo trailerVideo, int i) {
        this.switchCase = i;
        this.$video = trailerVideo;
    }

    @Override
    public final Object h(Object obj, Object obj2) {

        switch (this.switchCase) {
            case 0: {
                p_2 composer = (p_2) obj;

                // Masking with 3: e.g. flags 2 give 2, so S() runs when D() holds, while 0 or 3
                // always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {

                    c0_2.a(AppHelpers.getPlayArrowIcon(), "Play ".concat(this.$video.title), androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a.i(n_2.a, 8), 28), AppColors.accent, composer, 3456, 0);
                }
                return r_2.a;
            }
            default: {
                p_2 composer2 = (p_2) obj;

                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.S();
                } else {

                    n_2 companion = n_2.a;
                    u_2 columnPolicy = s.a(u.j_2.c, Z.b_2.v, composer2, 0);
                    int i = composer2.P;
                    m0_2 localMap = composer2.m();
                    q_2 columnModifier = Z.a.d(composer2, companion);
                    y0.i_2 nodeFactory = y0.j_2.b;
                    // A node is created with nodeFactory while O_3 is true, otherwise k0() is
                    // called; the measure policy, local map, key hash and modifier are then set in
                    // that order.
                    composer2.b0();
                    if (composer2.O_3) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.k0();
                    }
                    y0.h_2 setMeasurePolicy = y0.j_2.f;
                    N.d_2.Y(setMeasurePolicy, composer2, columnPolicy);
                    y0.h_2 setLocalMap = y0.j_2.e;
                    N.d_2.Y(setLocalMap, composer2, localMap);
                    y0.h_2 setCompositeKeyHash = y0.j_2.g;
                    // The key hash is rewritten on first creation or when N() differs from P read
                    // before the node started.
                    if (composer2.O_3 || !B4.k_2.a(composer2.N(), i)) {
                        ComposerOutlines.updateCompositeKeyHash(i, composer2, i, setCompositeKeyHash);
                    }
                    y0.h_2 setModifier = y0.j_2.d;
                    N.d_2.Y(setModifier, composer2, columnModifier);
                    // 1.7777778 equals 16 divided by 9.
                    q_2 thumbnailModifier = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 1.7777778f);
                    H boxPolicy = o_2.e(Z.b_2.n, false);
                    int i2 = composer2.P;
                    m0_2 localMap2 = composer2.m();
                    q_2 boxModifier = Z.a.d(composer2, thumbnailModifier);
                    // The inner node repeats the outer node's setup steps, reusing nodeFactory and
                    // the same setters with its own policy, local map and modifier.
                    composer2.b0();
                    if (composer2.O_3) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.k0();
                    }
                    N.d_2.Y(setMeasurePolicy, composer2, boxPolicy);
                    N.d_2.Y(setLocalMap, composer2, localMap2);
                    if (composer2.O_3 || !B4.k_2.a(composer2.N(), i2)) {
                        ComposerOutlines.updateCompositeKeyHash(i2, composer2, i2, setCompositeKeyHash);
                    }
                    N.d_2.Y(setModifier, composer2, boxModifier);
                    // The video id is placed between the fixed image host prefix and
                    // /hqdefault.jpg.
                    String strK = ComposeUtils.concat("https://i.ytimg.com/vi/", this.$video.youtubeId, "/hqdefault.jpg");
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    L_2 contentScale = w0.i_2.a;
                    String title;
                    String titleText = title = this.$video.title;
                    x_2.b(strK, title, fillElement, contentScale, composer2, 1573248, 4024);
                    A.d_2 circleShape = A.e.a;
                    A.c_2 c_2 = new A.c_2(50);
                    // The surface content is a new case-0 instance for the same video, so the
                    // icon's description always names this card's title.
                    x1_2.a(null, new A.d_2(c_2, c_2, c_2, c_2), t_2.c(0.8f, AppColors.background), 0L, 0.0f, 0.0f, null, V.f_2.b(-1921752627, new TrailerVideoContent(this.$video, 0), composer2), composer2, 12583296, 121);
                    // The two b0() calls pair with the two p(true) calls in reverse order; the
                    // label and title come after this first one, so they belong to the outer node.
                    composer2.p(true);
                    // The padding value 12 feeds both the label and title modifiers, so changing
                    // it moves both.
                    float padding = 12;
                    q_2 labelModifier = androidx.compose.foundation.layout.a.m(companion, padding, 8, 0.0f, 0.0f, 12);
                    long labelColor = AppColors.accent;
                    W0_2 localTypography = K1_2.a;
                    E1_2.b("Trailer", labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J1_2) composer2.k(localTypography)).o, composer2, 432, 0, 65528);
                    // Unlike the label, the title passes 2 in two places and takes typography
                    // field l instead of o.
                    E1_2.b(titleText, androidx.compose.foundation.layout.a.i(companion, padding), AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((J1_2) composer2.k(localTypography)).l, composer2, 432, 3120, 55288);
                    composer2.p(true);
                }
                return r_2.a;
            }
        }
    }
}
