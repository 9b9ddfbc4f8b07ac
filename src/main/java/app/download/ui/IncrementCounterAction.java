/*
 * Increments a counter in an f0_2 by writing counter.j() + 1 through counter.k, so a counter at 2
 * becomes 3. Both variants do the same, and DownloadSection uses variant 0 for its retry button.
 */
package app.download.ui;

import N.f0_2;

public final class IncrementCounterAction implements A4.a {
    public final int variant;
    public final f0_2 $counter;

    public IncrementCounterAction(int variant, f0_2 counter) {
        this.variant = variant;
        this.$counter = counter;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                f0_2 counter = this.$counter;
                counter.k(counter.j() + 1);
                return o4.r_2.a;
            }
            default: {
                f0_2 counter = this.$counter;
                counter.k(counter.j() + 1);
                return o4.r_2.a;
            }
        }
    }
}
