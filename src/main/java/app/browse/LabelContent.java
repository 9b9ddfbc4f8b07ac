/*
 * Draws a genre option's label as text padded 14 by 6. When selected it uses AppColors.accent and
 * M0.k_2.o, otherwise mutedText and M0.k_2.m. The style is read from the composer's current
 * K.K1_2.a value.
 */
package app.browse;

import app.theme.AppColors;

public final class LabelContent implements A4.e {
    public final GenreOption state;
    public final boolean selected;

    public LabelContent(GenreOption genreOption, boolean selected) {
        this.state = genreOption;
        this.selected = selected;
    }

    @Override
    public final Object h(Object composerObject, Object changed) {
        N.p_2 composer = (N.p_2) composerObject;
        // The text is not drawn only when the low two changed bits read 2 and composer.D() holds.
        if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            String label = this.state.label;
            H0.I textStyle = ((K.J1_2) composer.k(K.K1_2.a)).n;
            boolean isSelected = this.selected;
            K.E1_2.b(label, androidx.compose.foundation.layout.a.j(Z.n_2.a, 14, 6), isSelected ? AppColors.accent : AppColors.mutedText, 0L, null, isSelected ? M0.k_2.o : M0.k_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65496);
        }
        return o4.r_2.a;
    }
}
