/*
 * Builds one of two pieces of button or row content, chosen by classId. Case 0 labels a retry
 * button from a FailedState held in local. Every other classId lays out four footer links,
 * separated by bullet markers, inside a FlowRow scope. g receives the scope, an N.p_2 composer and
 * a flags int, and either takes the composer.S() path or emits content. Link actions are
 * SettingsActions objects with classIds 5 to 8, built from the Context in local and kept in
 * composer slots.
 */
package app.update;

import K.E1_2;

import N.V_2;

import u.O_2;
import u.g0_2;

import android.content.Context;

import app.tv.ui.DefaultValueSupplier;
import app.ui.settings.SettingsLinks;

public final class FooterContent implements A4.f_2 {
    /**
     * Selects the branch of g and fixes what local must hold. Case 0 casts it to FailedState and
     * every other value casts it to Context, so a mismatched pair fails with ClassCastException
     * when g runs.
     */
    public final int classId;
    public final Object local;

    public FooterContent(int classId, Object local) {
        this.classId = classId;
        this.local = local;
    }

    /**
     * The three arguments arrive as Object and are cast per branch into the receiver scope, the
     * composer and a flags int. The scope is checked by B4.k_2.f with its receiver name before
     * use. Both branches return o4.r_2.a, whether they skip or emit.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        String retryLabel;
        switch (classId) {
            case 0: {
                g0_2 scope = (g0_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                B4.k_2.f(scope, "$this$Button");
                // The composer.S() path is taken only when the flags test matches and composer.D()
                // returns true. Otherwise the label is chosen again and passed to E1_2.b.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // A FailedState whose apk is non-null gets the label Retry Install. With a
                    // null apk the label is plain Retry.
                    if (((FailedState) this.local).apk != null) {
                        retryLabel = "Retry Install";
                    } else {
                        retryLabel = "Retry";
                    }
                    E1_2.b(retryLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o4.r_2.a;
            }
            default: {
                O_2 flowRowScope = (O_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                B4.k_2.f(flowRowScope, "$this$FlowRow");
                if ((intValue2 & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // Each link repeats one order of calls: composer.X with a group key, a slot
                    // read with N(), an optional replacement stored with h0, then
                    // composer.p(false) before SettingsLinks.show.
                    composer.X(530712717);
                    Context context = (Context) this.local;
                    // When composer.h(context) returns true, or the slot equals the marker
                    // N.l_2.a, a new SettingsActions(context, 5) replaces the slot. The privacy
                    // link's action therefore holds the context passed on that call.
                    boolean changed3 = composer.h(context);
                    Object nextSlot6 = composer.N();
                    V_2 empty = N.l_2.a;
                    if (changed3 || nextSlot6 == empty) {
                        nextSlot6 = new SettingsActions(context, 5);
                        composer.h0(nextSlot6);
                    }
                    composer.p(false);
                    SettingsLinks.show("Privacy policy", (A4.a) nextSlot6, composer, 6);
                    composer.X(530715811);
                    // Separator slots have no context check, so a DefaultValueSupplier(6) is
                    // created only when the slot still holds the empty marker.
                    Object nextSlot5 = composer.N();
                    if (nextSlot5 == empty) {
                        nextSlot5 = new DefaultValueSupplier(6);
                        composer.h0(nextSlot5);
                    }
                    composer.p(false);
                    SettingsLinks.show("•", (A4.a) nextSlot5, composer, 54);
                    composer.X(530718187);
                    boolean changedTerms = composer.h(context);
                    Object nextSlot3 = composer.N();
                    if (changedTerms || nextSlot3 == empty) {
                        nextSlot3 = new SettingsActions(context, 6);
                        composer.h0(nextSlot3);
                    }
                    composer.p(false);
                    SettingsLinks.show("Terms & conditions", (A4.a) nextSlot3, composer, 6);
                    composer.X(530721219);
                    Object nextSlot4 = composer.N();
                    if (nextSlot4 == empty) {
                        nextSlot4 = new DefaultValueSupplier(6);
                        composer.h0(nextSlot4);
                    }
                    composer.p(false);
                    SettingsLinks.show("•", (A4.a) nextSlot4, composer, 54);
                    composer.X(530723437);
                    boolean changedCookies = composer.h(context);
                    Object nextSlot2 = composer.N();
                    if (changedCookies || nextSlot2 == empty) {
                        nextSlot2 = new SettingsActions(context, 7);
                        composer.h0(nextSlot2);
                    }
                    composer.p(false);
                    SettingsLinks.show("Cookie policy", (A4.a) nextSlot2, composer, 6);
                    composer.X(530726531);
                    Object nextSlot7 = composer.N();
                    if (nextSlot7 == empty) {
                        nextSlot7 = new DefaultValueSupplier(6);
                        composer.h0(nextSlot7);
                    }
                    composer.p(false);
                    SettingsLinks.show("•", (A4.a) nextSlot7, composer, 54);
                    composer.X(530728847);
                    boolean changedCopyright = composer.h(context);
                    Object nextSlot8 = composer.N();
                    if (changedCopyright || nextSlot8 == empty) {
                        nextSlot8 = new SettingsActions(context, 8);
                        composer.h0(nextSlot8);
                    }
                    composer.p(false);
                    SettingsLinks.show("Copyright notice", (A4.a) nextSlot8, composer, 6);
                }
                return o4.r_2.a;
            }
        }
    }
}
