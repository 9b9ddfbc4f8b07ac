/*
 * Renders one of four account-settings bodies, chosen by the variant field that each constructor
 * sets. Variant 0 and any value other than 1 or 2 draw a single button. Variant 1 draws a column
 * with a signed-in line, two text fields and an optional message. Variant 2 draws a column with
 * three password fields and a colored message. The same four fields hold different types per
 * variant, and h casts them back. Each branch reads the shared states on every pass and builds
 * handlers that are given those same state objects.
 */
package app.settings;

import K.E1_2;
import K.J1_2;
import K.K1_2;
import K.O0_2;
import K.x0_2;

import N.V_2;
import N.W0_2;
import N.b0_2;
import N.m0_2;

import app.account.screens.StateUpdateHandler;
import app.profile.DefaultProfileAvatar;
import app.tagging.HashTaggingState;
import app.theme.ThemeColors;
import app.update.DeferredAction;

public final class AccountDetailsScreen implements A4.e {
    // Selects which composable body h renders
    public final int variant;
    /**
     * Read by every variant: as a field value in variants 1 and 2, and in variant 0 and the
     * default branch as the text that decides the button's enabled flag.
     */
    public final b0_2 currentPasswordState;
    public final b0_2 newPasswordState;
    /**
     * Holds an A4.e for variant 0, an A4.f_2 for the default branch, a String that may be null for
     * variant 1, and a b0_2 for variant 2's confirm field. h casts without checks, so a
     * constructor and variant that do not match throw ClassCastException.
     */
    public final Object accountSource;
    /**
     * Holds a b0_2 whose String value is shown as a message in variants 1 and 2, a
     * HashTaggingState in variant 0, and a DefaultProfileAvatar in the default branch.
     */
    public final Object messageState;

    // Variant 2: currentPasswordState, newPasswordState, confirmState, messageState
    public AccountDetailsScreen(b0_2 currentPasswordState, b0_2 newPasswordState, b0_2 confirmState, b0_2 messageState) {
        variant = 2;
        this.currentPasswordState = currentPasswordState;
        this.newPasswordState = newPasswordState;
        // confirmState is stored in accountSource, which the variant 2 branch casts back to b0_2
        // for the third field.
        this.accountSource = confirmState;
        this.messageState = messageState;
    }

    // Variant 1: accountName, currentPasswordState, newPasswordState, messageState
    public AccountDetailsScreen(String accountName, b0_2 currentPasswordState, b0_2 newPasswordState, b0_2 messageState) {
        variant = 1;
        // A null accountName is allowed, because variant 1 substitutes a fixed text for it.
        this.accountSource = accountName;
        this.currentPasswordState = currentPasswordState;
        this.newPasswordState = newPasswordState;
        this.messageState = messageState;
    }

    // Variant 0 and the default variant: updateAction, profile, currentPasswordState, newPasswordState
    public AccountDetailsScreen(o4.d_2 updateAction, Object profile, b0_2 currentPasswordState, b0_2 newPasswordState, int variant) {
        // Any value other than 1 or 2 reaches the default branch. Passing 1 or 2 here would make h
        // cast updateAction to String or to b0_2.
        this.variant = variant;
        this.accountSource = updateAction;
        this.messageState = profile;
        this.currentPasswordState = currentPasswordState;
        this.newPasswordState = newPasswordState;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        b0_2 newPassword = this.newPasswordState;
        b0_2 currentPassword = this.currentPasswordState;
        Z.n_2 modifier = Z.n_2.a;
        o4.r_2 unit = o4.r_2.a;
        // Every branch compares results of composer.N() against this marker. Only identity with
        // it, or a change reported by composer.f or composer.h, makes a branch build a new
        // handler.
        V_2 empty = N.l_2.a;
        Object message = messageState;
        Object account = this.accountSource;
        switch (variant) {
            case 0:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    // Worked case: changedArg 6 gives 6 & 3 == 2, so when composer.D() is also
                    // true the branch only calls composer.S() and draws nothing. A value such as 5
                    // gives 1 and always draws.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // Opens a keyed group that composer.p(false) closes once the handler is
                        // chosen, before the button is emitted.
                        composer.X(-1407018533);
                        A4.e action = (A4.e) account;
                        boolean actionChanged = composer.f(action);
                        HashTaggingState tagging = (HashTaggingState) message;
                        // The non-short-circuit | calls composer.f on both the action and the
                        // tagging state on every pass, so the second check still runs when the
                        // first already reports a change.
                        boolean anyChanged = actionChanged | composer.f(tagging);
                        Object remembered = composer.N();
                        b0_2 currentState = this.currentPasswordState;
                        // A DeferredAction with tag 2 replaces the stored one only when the action
                        // or tagging state changed, or when nothing was stored. The two password
                        // states are not part of this check.
                        if (anyChanged || remembered == empty) {
                            remembered = new DeferredAction(action, tagging, currentState, this.newPasswordState, 2);
                            composer.h0(remembered);
                        }
                        A4.a onClick = (A4.a) remembered;
                        composer.p(false);
                        // The enabled flag is the negation of J4.j_2.l0 applied to the current
                        // password text, which is read again on each pass.
                        O0_2.f(onClick, null, !J4.j_2.l0((String) currentState.getValue()), null, null, null, null, null,
                                null, ScreenLambdas.signOutButtonContent, composer, 805306368, 506);
                    }
                    return unit;
                }
            case 1:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        u.b_2 arrangement = u.j_2.a;
                        // Builds the column policy with 10 units of spacing. The b0() call below
                        // starts the column node, and the composer.p(true) at the end of the
                        // branch ends it.
                        u.u_2 columnPolicy = u.s.a(u.j_2.g(10), Z.b_2.v, composer, 6);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        Z.q_2 materialized = Z.a.d(composer, modifier);
                        y0.k_2.h.getClass();
                        y0.i_2 factory = y0.j_2.b;
                        composer.b0();
                        // When O_3 is set, l receives the factory; otherwise k0() is called
                        // instead.
                        if (composer.O_3) {
                            composer.l(factory);
                        } else {
                            composer.k0();
                        }
                        // Writes, in this order and under the y0.j_2 f, e and d keys, the column
                        // policy, the local map and, after the key-hash step, the materialized
                        // modifier.
                        N.d_2.Y(y0.j_2.f, composer, columnPolicy);
                        N.d_2.Y(y0.j_2.e, composer, localMap);
                        y0.h_2 setKeyHash = y0.j_2.g;
                        // m5.a.i receives keyHash when O_3 is set or when B4.k_2.a(composer.N(),
                        // keyHash) is false.
                        if (composer.O_3 || !B4.k_2.a(composer.N(), keyHash)) {
                            m5.a.i(keyHash, composer, keyHash, setKeyHash);
                        }
                        N.d_2.Y(y0.j_2.d, composer, materialized);
                        String accountName = (String) account;
                        // A null name yields "Signed in as Unknown account"; a name such as admin
                        // yields "Signed in as admin".
                        String signedInText = "Signed in as ".concat(accountName == null ? "Unknown account" : accountName);
                        long textColor = ThemeColors.secondaryText;
                        W0_2 localTextTheme = K1_2.a;
                        E1_2.b(signedInText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((J1_2) composer.k(localTextTheme)).l, composer, 384, 0, 65530);
                        String currentValue = (String) currentPassword.getValue();
                        composer.X(-1407259469);
                        // This handler is rebuilt whenever composer.f reports the currentPassword
                        // state, not only when the marker comes back. The new-password field below
                        // checks only the marker.
                        boolean currentChanged = composer.f(currentPassword);
                        Object rememberedCurrent = composer.N();
                        if (currentChanged || rememberedCurrent == empty) {
                            // Each field in this file passes its own tag to StateUpdateHandler,
                            // from 13 to 17, together with the state it belongs to.
                            rememberedCurrent = new StateUpdateHandler(currentPassword, 13);
                            composer.h0(rememberedCurrent);
                        }
                        A4.c_2 onCurrentChange = (A4.c_2) rememberedCurrent;
                        composer.p(false);
                        x0_2.a(currentValue, onCurrentChange, null, false, false, null, ScreenLambdas.currentAccountLabel,
                                null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                                composer, 1572864, 12582912, 0, 8257468);
                        String newValue = (String) newPassword.getValue();
                        composer.X(-1407255153);
                        Object rememberedNew = composer.N();
                        // Only the empty marker triggers a new handler here. If a different
                        // newPassword state object arrives on a later pass, the stored
                        // StateUpdateHandler stays in place.
                        if (rememberedNew == empty) {
                            rememberedNew = new StateUpdateHandler(newPassword, 14);
                            composer.h0(rememberedNew);
                        }
                        A4.c_2 onNewChange = (A4.c_2) rememberedNew;
                        composer.p(false);
                        x0_2.a(newValue, onNewChange, null, false, false, null, ScreenLambdas.emailLabel, null, null, null,
                                null, null, null, false, new N0.s(), null, null, true, 0, 0, null, null, null, composer,
                                1572912, 12582912, 0, 8241084);
                        String messageValue = (String) ((b0_2) message).getValue();
                        composer.X(-1407248575);
                        // The message line appears only for a non-null value. The p(false) sits
                        // outside the if, so the group opened above is closed either way.
                        if (messageValue != null) {
                            E1_2.b(messageValue, null, ThemeColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, ((J1_2) composer.k(localTextTheme)).l, composer, 384, 0, 65530);
                        }
                        composer.p(false);
                        // Ends the column started by b0(), after all children of this variant have
                        // been emitted.
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        u.b_2 arrangement = u.j_2.a;
                        u.u_2 columnPolicy = u.s.a(u.j_2.g(10), Z.b_2.v, composer, 6);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        Z.q_2 materialized = Z.a.d(composer, modifier);
                        y0.k_2.h.getClass();
                        y0.i_2 factory = y0.j_2.b;
                        composer.b0();
                        if (composer.O_3) {
                            composer.l(factory);
                        } else {
                            composer.k0();
                        }
                        N.d_2.Y(y0.j_2.f, composer, columnPolicy);
                        N.d_2.Y(y0.j_2.e, composer, localMap);
                        y0.h_2 setKeyHash = y0.j_2.g;
                        if (composer.O_3 || !B4.k_2.a(composer.N(), keyHash)) {
                            m5.a.i(keyHash, composer, keyHash, setKeyHash);
                        }
                        N.d_2.Y(y0.j_2.d, composer, materialized);
                        long textColor = ThemeColors.secondaryText;
                        W0_2 localTextTheme = K1_2.a;
                        E1_2.b("Verify your current password before setting a new one.", null, textColor, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J1_2) composer.k(localTextTheme)).l,
                                composer, 390, 0, 65530);
                        // Each of the three fields in this variant builds its handler only when
                        // the empty marker comes back, using tags 15, 16 and 17.
                        String currentValue = (String) currentPassword.getValue();
                        composer.X(-1407199025);
                        Object rememberedCurrent = composer.N();
                        if (rememberedCurrent == empty) {
                            rememberedCurrent = new StateUpdateHandler(currentPassword, 15);
                            composer.h0(rememberedCurrent);
                        }
                        A4.c_2 onCurrentChange = (A4.c_2) rememberedCurrent;
                        composer.p(false);
                        x0_2.a(currentValue, onCurrentChange, null, false, false, null, ScreenLambdas.currentPasswordLabel,
                                null, null, null, null, null, null, false, new N0.s(), null, null, true, 0, 0, null, null,
                                null, composer, 1572912, 12582912, 0, 8241084);
                        String newValue = (String) newPassword.getValue();
                        composer.X(-1407192981);
                        Object rememberedNew = composer.N();
                        if (rememberedNew == empty) {
                            rememberedNew = new StateUpdateHandler(newPassword, 16);
                            composer.h0(rememberedNew);
                        }
                        A4.c_2 onNewChange = (A4.c_2) rememberedNew;
                        composer.p(false);
                        x0_2.a(newValue, onNewChange, null, false, false, null, ScreenLambdas.newPasswordLabel, null, null,
                                null, null, null, null, false, new N0.s(), null, null, true, 0, 0, null, null, null,
                                composer, 1572912, 12582912, 0, 8241084);
                        // In this variant accountSource holds the confirm state, set by the
                        // four-state constructor.
                        b0_2 confirmState = (b0_2) account;
                        String confirmValue = (String) confirmState.getValue();
                        composer.X(-1407187057);
                        Object rememberedConfirm = composer.N();
                        if (rememberedConfirm == empty) {
                            rememberedConfirm = new StateUpdateHandler(confirmState, 17);
                            composer.h0(rememberedConfirm);
                        }
                        A4.c_2 onConfirmChange = (A4.c_2) rememberedConfirm;
                        composer.p(false);
                        x0_2.a(confirmValue, onConfirmChange, null, false, false, null, ScreenLambdas.confirmPasswordLabel,
                                null, null, null, null, null, null, false, new N0.s(), null, null, true, 0, 0, null, null,
                                null, composer, 1572912, 12582912, 0, 8241084);
                        String messageValue = (String) ((b0_2) message).getValue();
                        composer.X(-1407181062);
                        if (messageValue != null) {
                            // When J4.j_2.b0(message, "updated", true) is true the text uses the
                            // accent color; otherwise it uses the value g0.K_2.d returns for the
                            // literal. A null message skips the text entirely.
                            E1_2.b(messageValue, null,
                                    J4.j_2.b0(messageValue, "updated", true) ? ThemeColors.accent : g0.K_2.d(4294937216L),
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((J1_2) composer.k(localTextTheme)).l, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    // Reached for any variant other than 0, 1 and 2. It mirrors variant 0 but
                    // casts to A4.f_2 and DefaultProfileAvatar, builds DeferredAction with tag 3,
                    // and shows ButtonLambdas.signInContent.
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        composer.X(-1155376233);
                        A4.f_2 action = (A4.f_2) account;
                        boolean actionChanged = composer.f(action);
                        DefaultProfileAvatar avatar = (DefaultProfileAvatar) message;
                        boolean anyChanged = actionChanged | composer.f(avatar);
                        Object remembered = composer.N();
                        b0_2 currentState = this.currentPasswordState;
                        if (anyChanged || remembered == empty) {
                            remembered = new DeferredAction(action, avatar, currentState, this.newPasswordState, 3);
                            composer.h0(remembered);
                        }
                        A4.a onClick = (A4.a) remembered;
                        composer.p(false);
                        O0_2.f(onClick, null, !J4.j_2.l0((String) currentState.getValue()), null, null, null, null, null,
                                null, ButtonLambdas.signInContent, composer, 805306368, 506);
                    }
                    // Every branch returns o4.r_2.a, whether it drew or only skipped.
                    return unit;
                }
        }
    }
}
