/*
 * Captures the fifteen arguments of b_2.a plus two changed values. When h runs, it forwards them
 * in the same order with the composer it receives; the stored callbacks are passed on, not invoked
 * here.
 */
package app.settings;

import N.d_2;
import N.p_2;
import android.support.v4.media.session.b_2;
import app.household.HouseholdProfile;
import java.util.List;
import o4.r_2;

public final class SettingsScreenInvoker implements A4.e {
    public final String title;
    public final List items;
    public final HouseholdProfile profile;
    public final String label;
    public final A4.a onClick;
    public final A4.f_2 tripleAction;
    public final A4.e pairAction;
    public final A4.c_2 valueAction;
    public final A4.e secondPairAction;
    public final A4.f_2 secondTripleAction;
    public final A4.f_2 thirdTripleAction;
    public final A4.a firstAction;
    public final A4.a secondAction;
    public final A4.a thirdAction;
    public final A4.a fourthAction;
    public final int changed;
    public final int changed1;

    /**
     * Parameter order must match b_2.a. Several parameters share a type (five A4.a, three A4.f_2
     * and two A4.e), so a swap still compiles but passes the wrong callback.
     */
    public SettingsScreenInvoker(String title, List items, HouseholdProfile profile, String label, A4.a onClick, A4.f_2 tripleAction, A4.e pairAction, A4.c_2 valueAction, A4.e secondPairAction, A4.f_2 secondTripleAction, A4.f_2 thirdTripleAction, A4.a firstAction, A4.a secondAction, A4.a thirdAction, A4.a fourthAction, int changed, int changed1) {
        this.title = title;
        this.items = items;
        this.profile = profile;
        this.label = label;
        this.onClick = onClick;
        this.tripleAction = tripleAction;
        this.pairAction = pairAction;
        this.valueAction = valueAction;
        this.secondPairAction = secondPairAction;
        this.secondTripleAction = secondTripleAction;
        this.thirdTripleAction = thirdTripleAction;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object h(Object object, Object object2) {
        // The second argument must be an Integer, but its value is ignored.
        p_2 composer = (p_2) object;
        ((Integer) object2).intValue();
        // Only changed gets its lowest bit set; changed1 goes to d_2.c0 as stored, so changed 8
        // and changed1 8 yield c0(9) and c0(8).
        int n = d_2.c0(this.changed | 1);
        int n2 = d_2.c0(this.changed1);
        String string = this.title;
        List list = this.items;
        HouseholdProfile householdProfile = this.profile;
        String string2 = this.label;
        A4.a action0 = this.onClick;
        A4.f_2 contentFunction3 = this.tripleAction;
        A4.e action = this.pairAction;
        A4.c_2 actionWithParam = this.valueAction;
        A4.e action2 = this.secondPairAction;
        A4.f_2 contentFunction32 = this.secondTripleAction;
        A4.f_2 contentFunction33 = this.thirdTripleAction;
        A4.a action02 = this.firstAction;
        A4.a action03 = this.secondAction;
        A4.a action04 = this.thirdAction;
        A4.a action05 = this.fourthAction;
        // Arguments go in constructor order, followed by the composer and the two converted
        // values.
        b_2.a(string, list, householdProfile, string2, action0, contentFunction3, action, actionWithParam, action2, contentFunction32, contentFunction33, action02, action03, action04, action05, composer, n, n2);
        return r_2.a;
    }
}
