/*
 * Builds the submit control of the password-change form. It works out whether submitting is
 * allowed from the loading flag and the three password fields, and it keeps one click handler
 * across recompositions. Both go to O0_2.f together with button content made from
 * UpdateButtonContent. The handler receives the action, the context and every state holder kept
 * here, so this content and the handler share the same state.
 */
package app.settings;

import K.O0_2;

import N.b0_2;

import android.content.Context;

import app.update.UpdateButtonContent;

public final class PasswordFormContent implements A4.e {
    public final A4.f_2 action;
    public final Context context;
    public final b0_2 loading;
    public final b0_2 currentPassword;
    public final b0_2 newPassword;
    public final b0_2 confirmPassword;
    public final b0_2 visibleState;
    public final b0_2 errorState;

    public PasswordFormContent(A4.f_2 action, b0_2 loading, b0_2 currentPassword, b0_2 newPassword, b0_2 confirmPassword, b0_2 visibleState, b0_2 errorState, Context context) {
        this.action = action;
        this.context = context;
        this.loading = loading;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.visibleState = visibleState;
        this.errorState = errorState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // The body is skipped in favour of composer.S() only when the low two bits of the flags
        // equal 2 and composer.D() is true. Any other combination runs the body again.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            b0_2 mutableState = this.loading;
            // Enabled when not busy, current password given, new password long enough and confirmed
            boolean z = !android.support.v4.media.session.b_2.b(mutableState) && !J4.j_2.l0((String) this.currentPassword.getValue()) && ((String) this.newPassword.getValue()).length() >= 8 && B4.k_2.a((String) this.newPassword.getValue(), (String) this.confirmPassword.getValue());
            composer.X(-2119428679);
            A4.f_2 contentFunction3 = this.action;
            boolean changed = composer.f(contentFunction3) | composer.h(this.context);
            Object rememberedValue = composer.N();
            // A new handler replaces the value read from composer.N() when composer.f or
            // composer.h reports a different action or context. It is also built when that value
            // is the sentinel N.l_2.a.
            if (changed || rememberedValue == N.l_2.a) {
                rememberedValue = new LanguageSelectAction(contentFunction3, mutableState, this.errorState, this.currentPassword, this.newPassword, this.visibleState, this.confirmPassword, this.context);
                composer.h0(rememberedValue);
            }
            A4.a onClick = (A4.a) rememberedValue;
            composer.p(false);
            O0_2.f(onClick, null, z, null, null, null, null, null, null, V.f_2.b(-1456886871, new UpdateButtonContent(mutableState, 3), composer), composer, 805306368, 506);
        } else {
            composer.S();
        }
        return o4.r_2.a;
    }
}
