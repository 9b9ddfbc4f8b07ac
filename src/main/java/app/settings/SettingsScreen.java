/*
 * Builds a settings list by passing five entries (Account Details, Security, My Devices,
 * Subscription, Help & Support) to b_2.d in a fixed order, each with an icon, a title, a short
 * label and a click action. Three icons come from static caches filled on first use by tracing
 * vector paths, and two come from UiSupport. Each click action is stored in the composer through
 * an N/h0 pair. It is rebuilt only when N yields the empty marker or an f or h check on its inputs
 * reports true, so the state objects passed to the constructor end up captured inside those
 * actions.
 */
package app.settings;

import N.Composer;
import N.MutableState;
import N.U0_2;
import N.V_2;

import android.content.Context;

import app.account.screens.StateSetterAction;
import app.update.SettingsActions;
import app.ui.support.UiSupport;

import A4.Function0;
import A4.Function2;

import g0.SolidColor;
import help.HelpIconCache;
import m0.ImageVector;
import o4.Unit;
import premium.PremiumIconCache;

// ─────────────────────────────────────────────
// SETTINGS SCREEN
// ─────────────────────────────────────────────
public final class SettingsScreen implements Function2 {
    /**
     * Together with accountValue, this is the only input checked by composer.f before the cached
     * account action is reused; sectionState, overlayState and accountExtraState are captured by
     * that action but never compared.
     */
    public final MutableState accountState;
    public final String accountValue;
    public final Context context;
    /**
     * sectionState and overlayState are handed to both the account and the security action, so the
     * two actions share these state objects.
     */
    public final MutableState sectionState;
    public final MutableState overlayState;
    public final MutableState accountExtraState;
    /**
     * passwordState, passwordDialogState and securityState reach only the security action.
     */
    public final MutableState passwordState;
    public final MutableState passwordDialogState;
    public final MutableState securityState;
    /**
     * Cast to N.b0_2 when the subscription action is first built, so it must be of that type or
     * that pass throws ClassCastException.
     */
    public final MutableState subscriptionState;

    /**
     * Stores the references as given, with no checks; a null here is simply carried into whichever
     * action captures it.
     */
    public SettingsScreen(MutableState accountState, String accountValue, Context context, MutableState sectionState, MutableState overlayState, MutableState accountExtraState, MutableState passwordState, MutableState passwordDialogState, MutableState securityState, MutableState subscriptionState) {
        this.accountState = accountState;
        this.accountValue = accountValue;
        this.context = context;
        this.sectionState = sectionState;
        this.overlayState = overlayState;
        this.accountExtraState = accountExtraState;
        this.passwordState = passwordState;
        this.passwordDialogState = passwordDialogState;
        this.securityState = securityState;
        this.subscriptionState = subscriptionState;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // If the low two bits of p1 equal 2 and composer.D() is true, only S is called and no
        // entry is emitted. For example, p1 = 6 gives 6 & 3 = 2; a value such as 3 falls through
        // to the full build.
        if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            ImageVector accountIcon = UiSupport.accountDetailsIcon();
            composer.X(-1407441050);
            // The bitwise | makes both f calls run on every pass instead of stopping at the first
            // true result.
            boolean accountChanged = composer.f(this.accountState) | composer.f(this.accountValue);
            Object cachedAccountAction = composer.N();
            V_2 empty = N.l_2.a;
            // A new action is made only when an input changed or the slot holds the empty marker;
            // otherwise the stored instance is reused across passes.
            if (accountChanged || cachedAccountAction == empty) {
                cachedAccountAction = new SettingsClickAction(this.accountValue, this.accountState, this.sectionState, this.overlayState, this.accountExtraState);
                composer.h0(cachedAccountAction);
            }
            Function0 accountAction = (Function0) cachedAccountAction;
            composer.p(false);
            android.support.v4.media.session.b_2.d(accountIcon, "Account Details", "Manage", accountAction, composer, 432);
            // Security icon is built once and cached
            ImageVector securityIcon = android.support.v4.media.session.b_2.e_2;
            // Only a pass that finds the static field null traces the path: two subpaths separated
            // by j calls on a 24 by 24 viewport. It stores the result, so later passes go straight
            // to the action block.
            if (securityIcon == null) {
                m0.e builder = new m0.e("Filled.Security", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = m0.G.a;
                long color = g0.t_2.b;
                SolidColor fill = new SolidColor(color);
                U0_2 path = new U0_2(4);
                path.r(12.0f, 1.0f);
                path.p(3.0f, 5.0f);
                path.x(6.0f);
                path.l(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                path.l(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                path.p(21.0f, 5.0f);
                path.q(-9.0f, -4.0f);
                path.j();
                path.r(12.0f, 11.99f);
                path.o(7.0f);
                path.l(-0.53f, 4.12f, -3.28f, 7.79f, -7.0f, 8.94f);
                path.p(12.0f, 12.0f);
                path.p(5.0f, 12.0f);
                path.p(5.0f, 6.3f);
                path.q(7.0f, -3.11f);
                path.x(8.8f);
                path.j();
                m0.e.a(builder, path.j, fill, null, 1.0f, 0, 2, 1.0f);
                securityIcon = builder.b();
                android.support.v4.media.session.b_2.e_2 = securityIcon;
            }
            composer.X(-1407434609);
            Object cachedSecurityAction = composer.N();
            // No input is compared here, so the action built on the first pass keeps the state
            // objects captured then, even if a later SettingsScreen carries different ones.
            if (cachedSecurityAction == empty) {
                cachedSecurityAction = new SettingsClickAction(this.sectionState, this.passwordState, this.passwordDialogState, this.overlayState, this.securityState);
                composer.h0(cachedSecurityAction);
            }
            Function0 securityAction = (Function0) cachedSecurityAction;
            composer.p(false);
            android.support.v4.media.session.b_2.d(securityIcon, "Security", "Password", securityAction, composer, 3504);
            ImageVector devicesIcon = UiSupport.devicesIcon();
            composer.X(-1407427954);
            // The context is read into a local so that both the devices block and the help block
            // compare and capture the same reference through composer.h.
            final Context context = this.context;
            boolean contextChanged = composer.h(context);
            Object cachedDevicesAction = composer.N();
            if (contextChanged || cachedDevicesAction == empty) {
                // Same class as the help action; the two are told apart only by the int argument,
                // 1 here and 2 there.
                cachedDevicesAction = new SettingsActions(context, 1);
                composer.h0(cachedDevicesAction);
            }
            Function0 devicesAction = (Function0) cachedDevicesAction;
            composer.p(false);
            android.support.v4.media.session.b_2.d(devicesIcon, "My Devices", "Manage", devicesAction, composer, 432);
            ImageVector premiumIcon = PremiumIconCache.workspacePremium;
            // Same once-only cache pattern as the security icon, here with three subpaths. The
            // chained assignment on completion writes the built icon to both the local and the
            // static field.
            if (premiumIcon == null) {
                m0.e builder3 = new m0.e("Filled.WorkspacePremium", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType3 = m0.G.a;
                long color3 = g0.t_2.b;
                SolidColor fill3 = new SolidColor(color3);
                U0_2 path3 = new U0_2(4);
                path3.r(9.68f, 13.69f);
                path3.p(12.0f, 11.93f);
                path3.q(2.31f, 1.76f);
                path3.q(-0.88f, -2.85f);
                path3.p(15.75f, 9.0f);
                path3.o(-2.84f);
                path3.p(12.0f, 6.19f);
                path3.p(11.09f, 9.0f);
                path3.n(8.25f);
                path3.q(2.31f, 1.84f);
                path3.p(9.68f, 13.69f);
                path3.j();
                path3.r(20.0f, 10.0f);
                path3.l(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
                path3.u(-8.0f, 3.58f, -8.0f, 8.0f);
                path3.l(0.0f, 2.03f, 0.76f, 3.87f, 2.0f, 5.28f);
                path3.w(23.0f);
                path3.q(6.0f, -2.0f);
                path3.q(6.0f, 2.0f);
                path3.x(-7.72f);
                path3.k(19.24f, 13.87f, 20.0f, 12.03f, 20.0f, 10.0f);
                path3.j();
                path3.r(12.0f, 4.0f);
                path3.l(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                path3.u(-2.69f, 6.0f, -6.0f, 6.0f);
                path3.u(-6.0f, -2.69f, -6.0f, -6.0f);
                path3.t(8.69f, 4.0f, 12.0f, 4.0f);
                path3.j();
                m0.e.a(builder3, path3.j, fill3, null, 1.0f, 0, 2, 1.0f);
                premiumIcon = PremiumIconCache.workspacePremium = builder3.b();
            }
            composer.X(-1407421960);
            Object cachedSubscriptionAction = composer.N();
            if (cachedSubscriptionAction == empty) {
                final MutableState subscriptionState = this.subscriptionState;
                // The 23 is passed through unchanged, and the slot is filled only once, so a later
                // change of subscriptionState is not picked up.
                cachedSubscriptionAction = new StateSetterAction((N.b0_2) subscriptionState, 23);
                composer.h0(cachedSubscriptionAction);
            }
            Function0 subscriptionAction = (Function0) cachedSubscriptionAction;
            composer.p(false);
            android.support.v4.media.session.b_2.d(premiumIcon, "Subscription", "Freemium", subscriptionAction, composer, 3504);
            ImageVector helpIcon = HelpIconCache.helpOutline;
            // Builds the help icon once from four subpaths, each ended by a j call, then caches it
            // in HelpIconCache for every later pass.
            if (helpIcon == null) {
                m0.e builder4 = new m0.e("Filled.HelpOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType4 = m0.G.a;
                long color4 = g0.t_2.b;
                SolidColor fill4 = new SolidColor(color4);
                U0_2 path4 = new U0_2(4);
                path4.r(11.0f, 18.0f);
                path4.o(2.0f);
                path4.x(-2.0f);
                path4.o(-2.0f);
                path4.x(2.0f);
                path4.j();
                path4.r(12.0f, 2.0f);
                path4.k(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                path4.u(4.48f, 10.0f, 10.0f, 10.0f);
                path4.u(10.0f, -4.48f, 10.0f, -10.0f);
                path4.t(17.52f, 2.0f, 12.0f, 2.0f);
                path4.j();
                path4.r(12.0f, 20.0f);
                path4.l(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                path4.u(3.59f, -8.0f, 8.0f, -8.0f);
                path4.u(8.0f, 3.59f, 8.0f, 8.0f);
                path4.u(-3.59f, 8.0f, -8.0f, 8.0f);
                path4.j();
                path4.r(12.0f, 6.0f);
                path4.l(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                path4.o(2.0f);
                path4.l(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                path4.u(2.0f, 0.9f, 2.0f, 2.0f);
                path4.l(0.0f, 2.0f, -3.0f, 1.75f, -3.0f, 5.0f);
                path4.o(2.0f);
                path4.l(0.0f, -2.25f, 3.0f, -2.5f, 3.0f, -5.0f);
                path4.l(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                path4.j();
                m0.e.a(builder4, path4.j, fill4, null, 1.0f, 0, 2, 1.0f);
                helpIcon = HelpIconCache.helpOutline = builder4.b();
            }
            composer.X(-1407417813);
            // Each block has its own stored slot, so the context is checked again here rather than
            // reusing contextChanged from the devices block.
            boolean contextChangedForHelp = composer.h(context);
            Object cachedHelpAction = composer.N();
            if (contextChangedForHelp || cachedHelpAction == empty) {
                cachedHelpAction = new SettingsActions(context, 2);
                composer.h0(cachedHelpAction);
            }
            Function0 helpAction = (Function0) cachedHelpAction;
            composer.p(false);
            android.support.v4.media.session.b_2.d(helpIcon, "Help & Support", "Help", helpAction, composer, 432);
        }
        // The same Unit.a is returned whether the build ran or was skipped.
        return Unit.a;
    }
}
