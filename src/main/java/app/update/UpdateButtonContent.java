/*
 * Supplies button and list-item content for several screens, chosen by classId, all driven by the
 * b0_2 held in local. Cases 0 and 1 label update buttons from the current UpdateState. Cases 2 and
 * 3 switch account buttons to a saving label, case 4 draws a clickable add-profile tile, case 5
 * marks the all-audio-tracks option, case 6 shows More or Less, and the default wraps episode
 * details in a card. Every branch casts its arguments, checks the scope with B4.k_2.f, may take
 * the composer.S() path, and returns o4.r_2.a.
 */
package app.update;

import K.E1_2;
import K.x1_2;

import N.b0_2;

import u.g0_2;

import app.model.EpisodeInfo;
import app.settings.AccountSettingsScreens;
import app.settings.StateResetAction;
import app.ui.cards.CardContent;
import app.ui.theme.AppColors;

public final class UpdateButtonContent implements A4.f_2 {
    public final int classId;
    /**
     * What getValue() must yield depends on classId: UpdateState for 0 and 1, String for 5,
     * Boolean for 6 and EpisodeInfo for the default. Cases 2 and 3 pass local to b_2.b and case 4
     * passes it to StateResetAction, so each creator must pair classId with matching state.
     */
    public final b0_2 local;

    public UpdateButtonContent(b0_2 state, int classId) {
        this.classId = classId;
        this.local = state;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        String message;
        String saveErrorMessage;
        String saveErrorMessage2;
        switch (classId) {
            case 0: {
                g0_2 scope = (g0_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                B4.k_2.f(scope, "$this$Button");
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    UpdateState updateState = (UpdateState) local.getValue();
                    // A download has three possible labels, tested in order. Verifying comes
                    // first. A percentage follows when fraction() is non-null, and the generic
                    // downloading text is used when it is null.
                    if (updateState instanceof DownloadingUpdate) {
                        DownloadProgress downloadProgress = ((DownloadingUpdate) updateState).progress;
                        if (downloadProgress.verifying) {
                            message = "Verifying update…";
                        } else {
                            Number fraction = downloadProgress.fraction();
                            if (fraction != null) {
                                // The fraction is multiplied by 100 and truncated toward zero. For
                                // example, 0.427 gives 42.7, cast to 42, which yields Update: 42%
                                // · Details.
                                String str2 = "Update: " + ((int) (fraction.floatValue() * 100)) + "% · Details";
                                if (str2 != null) {
                                    message = str2;
                                } else {
                                    message = "Downloading update… · Details";
                                }
                            } else {
                                message = "Downloading update… · Details";
                            }
                        }
                    } else if (updateState instanceof DownloadedUpdate) {
                        message = "Update Ready · Install";
                    } else if (updateState instanceof InterruptedState) {
                        message = "Download paused · Retry";
                    } else if (updateState instanceof FailedState) {
                        message = "Update failed · Retry";
                    } else {
                        message = "Teleview update · Details";
                    }
                    E1_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o4.r_2.a;
            }
            case 1: {
                g0_2 scope = (g0_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                B4.k_2.f(scope, "$this$Button");
                if ((intValue2 & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // Failed and interrupted states both read Retry, and every other state reads
                    // Update Now. getValue() is called once for each instanceof test.
                    E1_2.b(!(((UpdateState) local.getValue()) instanceof FailedState) && !(((UpdateState) local.getValue()) instanceof InterruptedState) ? "Update Now" : "Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o4.r_2.a;
            }
            case 2: {
                g0_2 scope = (g0_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                B4.k_2.f(scope, "$this$TextButton");
                if ((intValue3 & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // Cases 2 and 3 differ only in their idle label. Both show Saving… whenever
                    // android.support.v4.media.session.b_2.b(local) returns true.
                    if (android.support.v4.media.session.b_2.b(local)) {
                        saveErrorMessage2 = "Saving…";
                    } else {
                        saveErrorMessage2 = "Update email";
                    }
                    E1_2.b(saveErrorMessage2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o4.r_2.a;
            }
            case 3: {
                g0_2 scope = (g0_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                B4.k_2.f(scope, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    if (android.support.v4.media.session.b_2.b(local)) {
                        saveErrorMessage = "Saving…";
                    } else {
                        saveErrorMessage = "Update password";
                    }
                    E1_2.b(saveErrorMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o4.r_2.a;
            }
            case 4: {
                w.l_2 itemScope = (w.l_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                B4.k_2.f(itemScope, "$this$item");
                if ((intValue5 & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // The modifier chain starts at Z.n_2.a and passes through c_2.c with 1.0F,
                    // c_2.e with 120 and D4.a.U. The same cornerRadius of 18 builds the shape for
                    // both D4.a.U and x1_2.a.
                    Z.q_2 sized = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0F), 120);
                    float cornerRadius = 18;
                    Z.q_2 clipped = D4.a.U(sized, A.e.a(cornerRadius), false, 2);
                    composer.X(1136394619);
                    // Only an empty slot gets a new StateResetAction(local, 7). No change check is
                    // made, so later calls reuse the stored action with the local it was built
                    // with.
                    Object remembered = composer.N();
                    if (remembered == N.l_2.a) {
                        remembered = new StateResetAction(local, 7);
                        composer.h0(remembered);
                    }
                    A4.a onClick = (A4.a) remembered;
                    composer.p(false);
                    x1_2.a(androidx.compose.foundation.a.f(clipped, false, null, null, onClick, 7), A.e.a(cornerRadius), g0.K_2.d(4279244839L), 0L, 0.0F, 0.0F, null, AccountSettingsScreens.ADD_PROFILE_TILE, composer, 12583296, 120);
                }
                return o4.r_2.a;
            }
            case 5: {
                g0_2 scope = (g0_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                B4.k_2.f(scope, "$this$OutlinedButton");
                if ((intValue6 & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // A null value gives this option a ✓ prefix, and any non-null String leaves it
                    // unmarked.
                    E1_2.b((((String) local.getValue()) == null ? "✓ " : "") + "All supplied audio tracks", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o4.r_2.a;
            }
            case 6: {
                g0_2 scope = (g0_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                B4.k_2.f(scope, "$this$TextButton");
                if ((intValue7 & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // true reads Less and false reads More. Unlike the other labels here, this
                    // call passes AppColors.accent as the third argument of E1_2.b.
                    E1_2.b(((Boolean) local.getValue()).booleanValue() ? "Less" : "More", null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return o4.r_2.a;
            }
            default: {
                v.d_2 itemScope = (v.d_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                B4.k_2.f(itemScope, "$this$item");
                if ((intValue8 & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // B4.k_2.c is applied to the EpisodeInfo before use, so this case expects
                    // getValue() to be non-null. The details go to a CardContent(4, details)
                    // wrapped by V.f_2.b inside x1_2.a, with a corner of 14.
                    EpisodeInfo details = (EpisodeInfo) local.getValue();
                    B4.k_2.c(details);
                    x1_2.a(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.c(Z.n_2.a, 1.0F), 20, 8), A.e.a(14), g0.K_2.d(4279246890L), 0L, 0.0F, 0.0F, null, V.f_2.b(-1395596442, new CardContent(4, details), composer), composer, 12583302, 120);
                }
                return o4.r_2.a;
            }
        }
    }
}
