/*
 * Holds one HouseholdProfile and a caseId, and its h method, called with a composer and an int of
 * change flags, emits one of two pieces of Compose content for that profile. Case 0 passes the
 * text "Delete <name>?" to E1_2.b. Every other caseId lays out a row holding the profile's avatar
 * and then a down-arrow icon with the content description "Account Menu". Both cases return
 * Unit.a. Both only call composer.S() when the low two bits of the flags equal 2 and composer.D()
 * is true.
 */
package app.settings;

import K.E1_2;
import K.c0_2;

import N.m0_2;

import g0.SolidColor;

import B4.Intrinsics;
import app.compose.NodeHelpers;
import app.home2.ComposeHelpers;
import app.household.HouseholdProfile;
import app.player.ui.PlayerUtils;
import app.theme.AppColors;
import app.util.ComposeUtils;

import m0.ImageVector;

import o4.Unit;

import java.util.ArrayList;

import u.e0_2;
import u.f0_2;

public final class AccountMenuContent implements A4.e {
    public final HouseholdProfile profile;
    /**
     * Chooses the branch in h: 0 gives the delete text, and every other value, negatives included,
     * gives the avatar row.
     */
    public final int caseId;

    public AccountMenuContent(HouseholdProfile profile, int caseId) {
        this.caseId = caseId;
        this.profile = profile;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        Unit unit = Unit.a;
        HouseholdProfile householdProfile = this.profile;
        N.p_2 composer;
        int changed;
        switch (this.caseId) {
            case 0:
                composer = (N.p_2) composerArg;
                changed = ((Number) flagsArg).intValue();
                // The flags are checked before any work: with changed = 2 and composer.D() true,
                // only composer.S() runs, while changed = 0 or 1 always takes the else branch.
                if ((changed & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    String message = ComposeUtils.concat("Delete ", householdProfile.name, "?");
                    E1_2.b(message, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return unit;
            default:
                composer = (N.p_2) composerArg;
                changed = ((Number) flagsArg).intValue();
                if ((changed & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    Z.n_2 companion = Z.n_2.a;
                    Z.q_2 itemModifier = androidx.compose.foundation.layout.a.j(companion, 6, 4);
                    u.b_2 arrangement = u.j_2.a;
                    f0_2 rowPolicy = e0_2.b(u.j_2.g(4), Z.b_2.t, composer, 54);
                    int compositeKeyHash = composer.P;
                    m0_2 compositionLocal = composer.m();
                    Z.q_2 rowModifier = Z.a.d(composer, itemModifier);

                    y0.k_2.h.getClass();
                    y0.i_2 factory = y0.j_2.b;
                    // composer.b0() here pairs with composer.p(true) at the end of this branch.
                    // The measure policy, composition locals, key hash and modifier are all
                    // written between the two calls, so none of these steps can move outside the
                    // pair.
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    f0_2 rowColumnPolicy = rowPolicy;
                    N.d_2.Y(y0.j_2.f, composer, rowColumnPolicy);
                    Z.q_2 rowMod = rowModifier;
                    N.d_2.Y(y0.j_2.e, composer, compositionLocal);

                    y0.h_2 updateBlock = y0.j_2.g;
                    // The key hash is written when composer.O_3 is set or when the value read from
                    // composer.N() differs from compositeKeyHash, and is skipped otherwise.
                    if (composer.O_3 || !Intrinsics.a(composer.N(), compositeKeyHash)) {
                        NodeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, updateBlock);
                    }
                    N.d_2.Y(y0.j_2.d, composer, rowMod);

                    // The avatar always gets true as its fourth argument here, while ScreenContent
                    // case 3 passes whether the profile's id matches the captured id.
                    PlayerUtils.ProfileAvatar(householdProfile.name, householdProfile.avatarUrl, householdProfile.isKidsProfile, true, null, 34, composer, 199680);
                    Z.q_2 itemMod = androidx.compose.foundation.layout.c_2.k(companion, 18);
                    // The arrow icon is built once and cached.
                    ImageVector downArrowIcon = ComposeHelpers.getCacheEntryB();
                    // The path is built only when no entry is stored, and the result goes to
                    // setCacheEntryB, so later passes reuse that ImageVector and skip the
                    // allocation.
                    if (downArrowIcon == null) {
                        String builderName = "Filled.KeyboardArrowDown";
                        m0.e iconBuilder = new m0.e(builderName, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int strokeCap = m0.G.a;

                        SolidColor fillColor = new SolidColor(g0.t_2.b);
                        ArrayList pathData = new ArrayList(32);
                        pathData.add(new m0.n_2(7.41f, 8.59f));
                        pathData.add(new m0.m_2(12.0f, 13.17f));
                        pathData.add(new m0.u_2(4.59f, -4.58f));
                        pathData.add(new m0.m_2(18.0f, 10.0f));
                        pathData.add(new m0.u_2(-6.0f, 6.0f));
                        pathData.add(new m0.u_2(-6.0f, -6.0f));
                        pathData.add(new m0.u_2(1.41f, -1.41f));
                        pathData.add(m0.j_2.c);

                        m0.e.a(iconBuilder, pathData, fillColor, null, 1.0f, 0, 2, 1.0f);
                        downArrowIcon = iconBuilder.b();
                        ComposeHelpers.setCacheEntryB(downArrowIcon);
                    }

                    // The tint is recomputed from g0.t_2.d and 0.9f on every pass; only the vector
                    // is cached.
                    long iconTint = g0.t_2.c(0.9f, g0.t_2.d);
                    c0_2.a(downArrowIcon, "Account Menu", itemMod, iconTint, composer, 3504, 0);

                    composer.p(true);
                }
                return unit;
        }
    }
}
