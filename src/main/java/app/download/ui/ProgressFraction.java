/*
 * Produces $percent divided by 100 and hands it to x3.b_2.B with limits 0 and 1; for 45 the
 * quotient is 0.45.
 */
package app.download.ui;

public final class ProgressFraction implements functions.Action0 {
    public final float $percent;

    public ProgressFraction(float f) {
        this.$percent = f;
    }

    @Override
    public final Object a() {
        // percent to a 0..1 fraction
        return x3.b_2.B(this.$percent / 100.0F, 0.0F, 1.0F);
    }
}
