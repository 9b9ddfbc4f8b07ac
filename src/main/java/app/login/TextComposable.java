/*
 * Replays a single text composable with a stored string. Variant 0 calls PlayerUiUtils.ErrorText,
 * and any other variant calls Messages.MessageText. Each call first sets bit 0 of $$changed and
 * passes the result through N.d_2.c0, so a stored 2 becomes 3.
 */
package app.login;

import app.ui.player.PlayerUiUtils;

import ui.Messages;

public final class TextComposable implements A4.e {
    public final int variant;
    public final int $$changed;
    public final String $error;

    /**
     * Arguments arrive in the order change mask, variant, text, which differs from the order the
     * fields are declared in.
     */
    public TextComposable(int $$changed, int variant, String str) {
        this.variant = variant;
        this.$error = str;
        this.$$changed = $$changed;
    }

    @Override
    public Object h(Object obj, Object i) {
        int variant = this.variant;
        N.p_2 $composer = (N.p_2) obj;
        ((Integer) i).intValue();
        switch (variant) {
            case 0: {
                int flags = N.d_2.c0($$changed | 1);
                PlayerUiUtils.ErrorText(this.$error, $composer, flags);
                return o4.r_2.a;
            }
            default: {
                int flags = N.d_2.c0($$changed | 1);
                Messages.MessageText(this.$error, $composer, flags);
                return o4.r_2.a;
            }
        }
    }
}
