/*
 * Returns a value chosen by kind each time a() is called: one of the two home icons, a new T4 s
 * object, the result of N.d_2.Q with FALSE, null, the current time in milliseconds, the unit
 * value, or FALSE for kind 7 and any other value.
 */
package app.tv.ui;

import N.V_2;

import T4.s;

import com.talbefen.tv.MainActivity;

public final class DefaultValueSupplier implements A4.a {
    public final int kind;

    /**
     * The activity argument is ignored; kind is fixed at 7, which takes the default branch.
     */
    public DefaultValueSupplier(MainActivity activity) {
        this.kind = 7;
    }

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return HomeIcons.buildHomeIcon(false);
            case 1:
                return HomeIcons.buildHomeIcon(true);
            case 2:
                return new s(new T4.r_2());
            case 3:
                return N.d_2.Q(Boolean.FALSE, V_2.o);
            case 4:
                return null;
            case 5:
                // For example, 2,500,000,000 ns divided by 1,000,000 gives 2500; the value is
                // returned boxed as a Long.
                return System.nanoTime() / 1000000;
            case 6:
                return o4.r_2.a;
            default:
                return Boolean.FALSE;
        }
    }
}
