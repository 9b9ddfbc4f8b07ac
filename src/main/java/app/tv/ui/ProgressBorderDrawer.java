/*
 * Draws the focus emphasis after the wrapped content. Nothing extra is drawn while the animated
 * alpha is 0. Otherwise it draws an accent underline when drawSelected is set, or a three-layer
 * glow around the outline that shape produces for the current size. FocusEmphasisModifier supplies
 * its enabled flag as drawSelected and its brush as shape.
 */
package app.tv.ui;

import N.V0;

import g0.H;
import g0.K_2;
import g0.P_2;
import g0.t_2;

import y0.F_2;

public final class ProgressBorderDrawer implements A4.c_2 {
    public final V0 alpha;
    public final boolean drawSelected;
    public final P_2 shape;

    public ProgressBorderDrawer(V0 alpha, boolean drawSelected, P_2 shape) {
        this.alpha = alpha;
        this.drawSelected = drawSelected;
        this.shape = shape;
    }

    @Override
    public final Object b(Object drawScope) {
        F_2 drawWithContent = (F_2) drawScope;
        B4.k_2.f(drawWithContent, "$this$drawWithContent");
        // The content is drawn first, so the decoration always paints over it.
        drawWithContent.a();
        float fFloatValue = ((Number) this.alpha.getValue()).floatValue();
        if (fFloatValue > 0.0F) {
            boolean drawSelected = this.drawSelected;
            i0.d_2 drawContext = drawWithContent.j;
            if (drawSelected) {
                // Underline near the bottom edge, spanning the middle half of the width
                float lineY = f0.f_2.b(drawContext.e()) - drawWithContent.Q(4);
                // For a width of 200 the line runs from x 50 to x 150, with stroke width Q(3) and
                // opacity equal to the alpha.
                i0.d_2.r(drawWithContent, t_2.c(fFloatValue, V3.AppColors.accent), x3.b_2.n(f0.f_2.d(drawContext.e()) * 0.25F, lineY),
                        x3.b_2.n(f0.f_2.d(drawContext.e()) * 0.75F, lineY), drawWithContent.Q(3), 1, 480);
            } else {
                long size = drawContext.e();
                T0.k_2 layoutDirection = drawWithContent.getLayoutDirection();
                // The outline is recomputed on each draw from the current size and layout
                // direction.
                H outline = shape.f(size, layoutDirection, drawWithContent);
                long accent = V3.AppColors.accent;
                // Three strokes of decreasing width and increasing opacity form a glow
                K_2.n(drawWithContent, outline, t_2.c(0.06F * fFloatValue, accent), new i0.h_2(drawWithContent.Q(8), 0.0F, 0, 0, 30), 52);
                K_2.n(drawWithContent, outline, t_2.c(0.12F * fFloatValue, accent), new i0.h_2(drawWithContent.Q(4), 0.0F, 0, 0, 30), 52);
                // At alpha 0.5 the three passes get color factors 0.03, 0.06 and 0.5, with widths
                // Q(8), Q(4) and Q(2).
                K_2.n(drawWithContent, outline, t_2.c(fFloatValue, accent), new i0.h_2(drawWithContent.Q(2), 0.0F, 0, 0, 30), 52);
            }
        }
        return o4.r_2.a;
    }
}
