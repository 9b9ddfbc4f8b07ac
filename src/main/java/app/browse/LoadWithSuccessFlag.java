/*
 * Draws the cast member's name in the primary text colour through K.E1_2.b, using the composer and
 * flags that h receives.
 */
package app.browse;

import app.model.CastMember;

/** The actor sheet's title: the cast member's name. */
public final class LoadWithSuccessFlag implements A4.e {
    public final int kind;
    public final CastMember castMember;

    public LoadWithSuccessFlag(int kind, CastMember castMember) {
        this.kind = kind;
        this.castMember = castMember;
    }

    @Override
    public final Object h(Object o, Object o1) {
        N.p_2 composer = (N.p_2) o;
        // Only the low two bits of the flags are tested: 6 gives 6 & 3 = 2, so if composer.D()
        // also holds, composer.S() runs and no name is drawn.
        if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            K.E1_2.b(castMember.name, null, theme.AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        return o4.r_2.a;
    }
}
