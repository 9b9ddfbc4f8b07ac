/*
 * Bundles six Compose content bodies for the settings and season screens behind one A4.e callback
 * and chooses among them by caseId. The input and captured fields carry what each body needs and
 * are cast on every call. Cases 0, 1, 3 and 4 set up a container node and fill it: a String state
 * passed to x0_2.a with the profile type below it, connection and device lines, a profile tile
 * with avatar and label, and a season header with an icon. Case 2 hands a cached CallbackAction to
 * O0_2.b. The default case emits one season title whose style depends on whether it is the current
 * season.
 */
package app.settings;

import K.E1_2;
import K.J1_2;
import K.K1_2;
import K.O0_2;
import K.c0_2;
import K.x0_2;

import N.MutableState;
import N.V_2;
import N.W0_2;
import N.f0_2;
import N.m0_2;

import B4.Intrinsics;
import H0.TextStyle;
import app.account.screens.StateUpdateHandler;
import app.compose.NodeHelpers;
import app.household.HouseholdProfile;
import app.model.SeasonInfo;
import app.player.ui.PlayerUtils;
import app.theme.AppColors;
import app.util.ComposeUtils;
import o4.Unit;

import java.util.List;

import u.a0_2;
import u.e0_2;

public final class ScreenContent implements A4.e {
    /**
     * Its type depends on caseId: a MutableState in cases 0, 2 and 4, a String in cases 1 and 3,
     * and an f0_2 in the default case. A mismatch throws ClassCastException when that case runs.
     */
    public final Object captured;
    /**
     * Its type depends on caseId: a HouseholdProfile in cases 0 and 3, a String status in case 1,
     * an A4.a in case 2, an f0_2 in case 4 and a SeasonInfo in the default case.
     */
    public final Object input;
    /**
     * Values 0 to 4 select the matching case, and any other value falls to the default
     * season-title body.
     */
    public final int caseId;

    public ScreenContent(int caseId, Object input, Object captured) {
        this.caseId = caseId;
        this.input = input;
        this.captured = captured;
    }

    /**
     * Serves only the season header: caseId is fixed at 4, captured holds the season list state,
     * and input is the f0_2 whose j() is compared with each seasonNumber.
     */
    public ScreenContent(MutableState captured, f0_2 input) {
        this.caseId = 4;
        this.captured = captured;
        this.input = input;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        // The sentinel that values read from composer.N() are compared against; a value equal to
        // it counts as absent and is rebuilt.
        V_2 e = N.l_2.a;
        Z.n_2 companion = Z.n_2.a;
        Unit unit = Unit.a;

        Object captured = this.captured;
        Object input = this.input;

        // Each caseId is the body of a different composable lambda.
        switch (this.caseId) {
            // Like every case, this one only calls composer.S() when changed & 3 equals 2 and
            // composer.D() is true.
            case 0: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) flagsArg).intValue();
                if ((changed & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    u.b_2 arrangement = u.j_2.a;
                    u.u_2 measurePolicy = u.s.a(u.j_2.g(8), Z.b_2.v, composer, 6);
                    int compositeKeyHash = composer.P;
                    m0_2 compositionLocalMap = composer.m();
                    Z.q_2 modifier = Z.a.d(composer, companion);

                    y0.k_2.h.getClass();
                    y0.i_2 function = y0.j_2.b;
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(function);
                    } else {
                        composer.k0();
                    }
                    N.d_2.Y(y0.j_2.f, composer, measurePolicy);
                    N.d_2.Y(y0.j_2.e, composer, compositionLocalMap);

                    y0.h_2 block = y0.j_2.g;
                    if (composer.O_3 || !Intrinsics.a(composer.N(), compositeKeyHash)) {
                        NodeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, block);
                    }
                    N.d_2.Y(y0.j_2.d, composer, modifier);

                    MutableState mutableState = (MutableState) captured;
                    String currentValue = (String) mutableState.getValue();

                    // The composer.X(-1784239465) and composer.p(false) pair brackets the lookup.
                    // A StateUpdateHandler wrapping mutableState with code 12 is built only when
                    // composer.N() returns the sentinel e; otherwise the value it returns is used
                    // as is.
                    composer.X(-1784239465);
                    Object rememberedValue = composer.N();
                    if (rememberedValue == e) {
                        rememberedValue = new StateUpdateHandler((N.b0_2) mutableState, 12);
                        composer.h0(rememberedValue);
                    }
                    composer.p(false);

                    // The shown value and the handler both come from mutableState, which ties them
                    // to one state object.
                    x0_2.a(currentValue, (A4.c_2) rememberedValue, null, false, false, null, SettingsComposables.nameFieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257468);

                    HouseholdProfile targetProfile = (HouseholdProfile) input;
                    boolean isKids = targetProfile.isKidsProfile;
                    // Only isKidsProfile decides the label, so any profile without it reads
                    // "Standard profile".
                    String typeText = isKids ? "Kids profile" : "Standard profile";

                    E1_2.b(typeText, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J1_2) composer.k(K1_2.a)).n, composer, 384, 0, 65530);

                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) flagsArg).intValue();
                if ((changed & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    u.b_2 arrangement = u.j_2.a;
                    u.u_2 measurePolicy = u.s.a(u.j_2.g(8), Z.b_2.v, composer, 6);
                    int compositeKeyHash = composer.P;
                    m0_2 compositionLocalMap = composer.m();
                    Z.q_2 modifier = Z.a.d(composer, companion);

                    y0.k_2.h.getClass();
                    y0.i_2 function = y0.j_2.b;
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(function);
                    } else {
                        composer.k0();
                    }
                    N.d_2.Y(y0.j_2.f, composer, measurePolicy);
                    N.d_2.Y(y0.j_2.e, composer, compositionLocalMap);

                    y0.h_2 block = y0.j_2.g;
                    if (composer.O_3 || !Intrinsics.a(composer.N(), compositeKeyHash)) {
                        NodeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, block);
                    }
                    N.d_2.Y(y0.j_2.d, composer, modifier);

                    String status = (String) input;
                    String displayStatus = "Connection: " + status;
                    // Only the exact text "Network available" gets AppColors.accent; any other
                    // status, such as "No network", gets the fixed colour from g0.K_2.d.
                    long statusColor = status.equals("Network available") ? AppColors.accent : g0.K_2.d(4294937216L);

                    W0_2 localTextTheme = K1_2.a;
                    E1_2.b(displayStatus, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J1_2) composer.k(localTextTheme)).l, composer, 0, 0, 65530);

                    E1_2.b("App: 1.24.1-tv (26)", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J1_2) composer.k(localTextTheme)).l, composer, 384, 0, 65530);

                    // These lines read android.os.Build on every pass. With manufacturer X and
                    // model Y the text is "Device: X Y".
                    String deviceInfo = "Device: " + android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
                    long deviceColor = AppColors.textSecondary;
                    E1_2.b(deviceInfo, null, deviceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J1_2) composer.k(localTextTheme)).l, composer, 384, 0, 65530);

                    String androidInfo = "Android: " + android.os.Build.VERSION.RELEASE + " (API " + android.os.Build.VERSION.SDK_INT + ")";
                    E1_2.b(androidInfo, null, deviceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J1_2) composer.k(localTextTheme)).l, composer, 384, 0, 65530);

                    // captured must be a String here, and it is shown after the prefix unchanged.
                    String cacheInfo = "Image cache: " + ((String) captured);
                    E1_2.b(cacheInfo, null, deviceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J1_2) composer.k(localTextTheme)).l, composer, 384, 0, 65530);

                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) flagsArg).intValue();
                if ((changed & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    composer.X(-2119049978);
                    A4.a onBack = (A4.a) input;
                    // Unlike case 0, the cached CallbackAction is also replaced whenever
                    // composer.f(onBack) returns true. The captured MutableState takes no part in
                    // that test.
                    boolean changedState = composer.f(onBack);
                    Object rememberedValue = composer.N();

                    if (changedState || rememberedValue == e) {
                        rememberedValue = new CallbackAction(onBack, (MutableState) captured, 0);
                        composer.h0(rememberedValue);
                    }
                    composer.p(false);

                    a0_2 backTintProvider = K.t_2.a_2;
                    A4.a onClick = (A4.a) rememberedValue;

                    O0_2.b(onClick, null, false, null, K.t_2.a(g0.K_2.d(4293212469L), 0L, composer, 14), null, null, null, null, SettingsComposables.backButtonIcon, composer, 805306368, 494);
                }
                return unit;
            }
            case 3: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) flagsArg).intValue();
                if ((changed & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    Z.q_2 modifier = androidx.compose.foundation.layout.a.i(companion, 10);
                    u.b_2 arrangement = u.j_2.a;
                    u.u_2 measurePolicy = u.s.a(u.j_2.g(4), Z.b_2.w, composer, 54);
                    int compositeKeyHash = composer.P;
                    m0_2 compositionLocalMap = composer.m();
                    Z.q_2 containerModifier = Z.a.d(composer, modifier);

                    y0.k_2.h.getClass();
                    y0.i_2 function = y0.j_2.b;
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(function);
                    } else {
                        composer.k0();
                    }
                    N.d_2.Y(y0.j_2.f, composer, measurePolicy);
                    N.d_2.Y(y0.j_2.e, composer, compositionLocalMap);

                    y0.h_2 block = y0.j_2.g;
                    if (composer.O_3 || !Intrinsics.a(composer.N(), compositeKeyHash)) {
                        NodeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, block);
                    }
                    N.d_2.Y(y0.j_2.d, composer, containerModifier);

                    HouseholdProfile profile = (HouseholdProfile) input;
                    String profileName = profile.name;
                    // A profile counts as active only when its id equals captured exactly. For
                    // example, an id of "p1" with captured "p1" gives true, and any other captured
                    // id gives false.
                    boolean isActive = profile.id.equals((String) captured);
                    String avatarUrl = profile.avatarUrl;
                    boolean isKids = profile.isKidsProfile;
                    PlayerUtils.ProfileAvatar(profileName, avatarUrl, isKids, isActive, null, 52, composer, 196608);

                    E1_2.b(profile.name, null, AppColors.textPrimary, 0L, null, M0.k_2.n, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196992, 3072, 122842);

                    boolean isKidsType = profile.isKidsProfile;
                    // Kids profiles get the label "Kids" in AppColors.kidsAccent, and all others
                    // get "Personal" in AppColors.textSecondary.
                    String typeLabel = isKidsType ? "Kids" : "Personal";
                    long typeColor = isKidsType ? AppColors.kidsAccent : AppColors.textSecondary;

                    E1_2.b(typeLabel, null, typeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J1_2) composer.k(K1_2.a)).o, composer, 0, 0, 65530);

                    composer.p(true);
                }
                return unit;
            }
            case 4: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) flagsArg).intValue();
                // The skip test is written inverted but gives the same result as the other cases:
                // the body runs unless changed & 3 equals 2 and composer.D() is true.
                if ((changed & 3) != 2 || !composer.D()) {
                    Z.q_2 modifier = androidx.compose.foundation.layout.a.j(companion, 14, 8);
                    u.b_2 arrangement = u.j_2.a;
                    u.f0_2 measurePolicy = e0_2.b(u.j_2.g(6), Z.b_2.t, composer, 54);
                    int compositeKeyHash = composer.P;
                    m0_2 compositionLocalMap = composer.m();
                    Z.q_2 containerModifier = Z.a.d(composer, modifier);

                    y0.k_2.h.getClass();
                    y0.i_2 function = y0.j_2.b;
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(function);
                    } else {
                        composer.k0();
                    }
                    N.d_2.Y(y0.j_2.f, composer, measurePolicy);
                    N.d_2.Y(y0.j_2.e, composer, compositionLocalMap);

                    y0.h_2 block = y0.j_2.g;
                    if (composer.O_3 || !Intrinsics.a(composer.N(), compositeKeyHash)) {
                        NodeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, block);
                    }
                    N.d_2.Y(y0.j_2.d, composer, containerModifier);

                    String seasonName = null;
                    // The list is read from the state on every pass, so a new list assigned to it
                    // changes the title on the next pass.
                    List<SeasonInfo> seasons = (List) ((MutableState) captured).getValue();
                    f0_2 state = (f0_2) input;

                    // Name of the currently selected season, if it is in the list.
                    for (SeasonInfo info : seasons) {
                        // state.j() is called again for each entry, and break keeps the first
                        // match, so a later entry with the same number is never used. An empty
                        // list leaves seasonName null.
                        if (info.seasonNumber == state.j()) {
                            seasonName = info.name;
                            break;
                        }
                    }

                    String displayTitle = seasonName;
                    // With seasons numbered 1 and 2 and state.j() returning 3, nothing matches,
                    // and the title comes from ComposeUtils.concat("Season ", 3) instead.
                    if (displayTitle == null) {
                        displayTitle = ComposeUtils.concat("Season ", state.j());
                    }

                    TextStyle titleStyle = ((J1_2) composer.k(K1_2.a)).k;
                    E1_2.b(displayTitle, null, AppColors.textPrimary, 0L, null, M0.k_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196992, 0, 65498);

                    c0_2.a(g.a.u(), "Select Season", null, AppColors.textSecondary, composer, 3120, 4);

                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            default: {
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) flagsArg).intValue();
                if ((changed & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    String seasonTitle = ((SeasonInfo) input).name;
                    f0_2 state = (f0_2) captured;

                    int currentSeason = state.j();
                    SeasonInfo seasonInfo = (SeasonInfo) input;
                    // A season numbered 2 with state.j() returning 2 gets AppColors.accent and
                    // M0.k_2.o. Any other number gets AppColors.textPrimary and M0.k_2.l.
                    boolean isCurrent = seasonInfo.seasonNumber == currentSeason;
                    long titleColor = isCurrent ? AppColors.accent : AppColors.textPrimary;

                    // This repeats the same comparison with a second state.j() call, and the
                    // weight is chosen from it apart from the colour.
                    boolean isCurrentSeason = seasonInfo.seasonNumber == state.j();
                    M0.k_2 titleWeight = isCurrentSeason ? M0.k_2.o : M0.k_2.l;

                    E1_2.b(seasonTitle, null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131034);
                }
                return unit;
            }
        }
    }
}
