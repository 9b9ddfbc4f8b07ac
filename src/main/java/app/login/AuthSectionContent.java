/*
 * Adapts ResetPasswordContent to the two-argument A4.e shape. Each h call forwards the fields
 * captured at construction, unchanged, together with the composer.
 */
package app.login;

import app.util.ComposeUtils;

public final class AuthSectionContent implements A4.e {
    public final boolean enabled;
    public final String text;
    public final A4.c_2 onValueChange;
    public final A4.a onAction;
    public final int changedFlags;

    public AuthSectionContent(boolean enabled, String text, A4.c_2 onValueChange, A4.a onAction, int changedFlags) {
        this.enabled = enabled;
        this.text = text;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is unboxed only as part of its cast. The flags passed on are the stored
        // changedFlags with bit 0 set, so a stored 6 becomes 7 before N.d_2.c0 is applied.
        int updatedChangedFlags = N.d_2.c0(changedFlags | 1);
        ComposeUtils.ResetPasswordContent(enabled, text, onValueChange, onAction, composer, updatedChangedFlags);
        return o4.r_2.a;
    }
}
