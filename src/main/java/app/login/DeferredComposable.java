/*
 * Stores the arguments of one of two composable calls so that h can replay them later. Variant 0
 * replays PlayerUiUtils.LabeledTextField and variant 1 replays ProfileComposables.ProfileContent.
 * The three generic fields subject, argument and callback take different meanings per variant, and
 * h casts them back to match. Before each replay, the stored change mask has its lowest bit set
 * and is passed through N.d_2.c0.
 */
package app.login;

import app.household.HouseholdProfile;
import app.ui.player.PlayerUiUtils;

import profile.ProfileComposables;

public final class DeferredComposable implements A4.e {
    public final int variant;
    public final Object subject;
    public final Object argument;
    public final o4.d_2 callback;
    public final Z.q_2 modifier;
    public final int $$changed;
    public final int $$default;

    public DeferredComposable(String $error, A4.c_2 $onErrorChange, String $label, Z.q_2 modifier, int $$changed, int $$default) {
        // In this variant, argument holds the label string and callback holds the change handler.
        // The second constructor stores its two handlers the other way round, so h's casts must
        // follow each constructor's order.
        this.variant = 0;
        this.subject = $error;
        this.callback = $onErrorChange;
        this.argument = $label;
        this.modifier = modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    public DeferredComposable(HouseholdProfile $profile, A4.a $onResetPin, A4.a $onStartAdventure, Z.q_2 modifier, int $$changed, int $$default) {
        this.variant = 1;
        this.subject = $profile;
        this.argument = $onResetPin;
        this.callback = $onStartAdventure;
        this.modifier = modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public Object h(Object obj, Object i) {
        switch (variant) {
            case 0: {
                N.p_2 $composer = (N.p_2) obj;
                ((Integer) i).intValue();
                int flags = N.d_2.c0(this.$$changed | 1);
                PlayerUiUtils.LabeledTextField((String) this.subject, (A4.c_2) this.callback, (String) this.argument, this.modifier, $composer, flags, this.$$default);
                return o4.r_2.a;
            }
            // Any variant other than 0 lands here, and only the second constructor sets a variant,
            // namely 1.
            default: {
                N.p_2 $composer = (N.p_2) obj;
                ((Integer) i).intValue();
                int flags = N.d_2.c0(this.$$changed | 1);
                ProfileComposables.ProfileContent((HouseholdProfile) this.subject, (A4.a) this.argument, (A4.a) this.callback, this.modifier, $composer, flags, this.$$default);
                return o4.r_2.a;
            }
        }
    }
}
