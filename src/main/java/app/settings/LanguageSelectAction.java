/*
 * Starts one of two profile flows, chosen by id. For id 1 it sets first to TRUE, clears second,
 * and passes the strings from third and fourth, with a PasswordUpdateCallback, to callback.g. For
 * id 0 it finds the default avatar whose id matches second's value. It then hands a
 * PreferenceUpdateAction of id 0 to b_2.k along with the HouseholdProfile owner.
 */
package app.settings;

import N.b0_2;
import android.content.Context;
import android.support.v4.media.session.b_2;
import app.household.HouseholdProfile;
import app.profile.DefaultProfileAvatar;
import app.profile.DefaultProfileAvatars;
import java.util.List;
import java.util.NoSuchElementException;
import o4.r_2;

public final class LanguageSelectAction implements A4.a {
    public final int id;
    public final A4.f_2 callback;
    public final b0_2 first;
    public final b0_2 second;
    public final b0_2 third;
    public final b0_2 fourth;
    public final Object owner;
    public final b0_2 fifth;
    public final b0_2 sixth;

    public LanguageSelectAction(A4.f_2 callback, b0_2 first, b0_2 second, b0_2 third, b0_2 fourth, b0_2 fifth, b0_2 sixth, Context owner) {
        this.id = 1;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.owner = owner;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public LanguageSelectAction(b0_2 first, b0_2 second, A4.f_2 callback, b0_2 third, HouseholdProfile owner, b0_2 fourth, b0_2 fifth, b0_2 sixth) {
        this.id = 0;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.owner = owner;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 1: {
                // first and second are updated before the callback object is built, so it already
                // sees TRUE and null.
                this.first.setValue(Boolean.TRUE);
                this.second.setValue(null);
                String value = (String) this.third.getValue();
                String string = (String) this.fourth.getValue();
                PasswordUpdateCallback passwordUpdateCallback = new PasswordUpdateCallback((Context) this.owner, this.first, this.fifth, this.third, this.fourth, this.sixth, this.second);
                this.callback.g(value, string, passwordUpdateCallback);
                return r_2.a;
            }
        }
        String value = (String) this.first.getValue();
        // Scans DefaultProfileAvatars.avatars in order and uses the first avatar whose id equals
        // second's current value; a later avatar with the same id is never reached.
        for (DefaultProfileAvatar defaultProfileAvatar : (List<DefaultProfileAvatar>) DefaultProfileAvatars.avatars) {
            if (!defaultProfileAvatar.id.equals((String) this.second.getValue())) continue;
            A4.f_2 contentFunction3 = this.callback;
            b0_2 mutableState = this.third;
            // Passes callback as target, value as input and the avatar as extra; third becomes its
            // first and this.first its second. When the new action runs, it reads third as a
            // boolean, sets this.first to an empty string, and sets third to FALSE.
            PreferenceUpdateAction preferenceUpdateAction = new PreferenceUpdateAction(contentFunction3, value, defaultProfileAvatar, mutableState, this.first, 0);
            b_2.k((HouseholdProfile) this.owner, this.fourth, this.fifth, this.sixth, preferenceUpdateAction);
            return r_2.a;
        }
        // Reached only when no avatar id matches, which includes a null value in second.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
