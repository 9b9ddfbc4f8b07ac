package e4;

/** Content of the player's toast surface (kind 5, the only kind built): the toast text, padded. */
public final class f_2 implements A4.e<Object, Object, Object> {
    public final String text;
    public final int kind;

    public f_2(String text, int kind) {
        if (kind != 5) {
            throw new IllegalArgumentException("Unknown e4.f_2 kind " + kind);
        }
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            Z.q_2 padded = androidx.compose.foundation.layout.a.j(Z.n_2.a, 16, 10);
            // Mask 131064 leaves text, modifier and color given and every other argument at its
            // default.
            K.E1_2.b(text, padded, theme.AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131064);
        }
        return o4.r_2.a;
    }
}
