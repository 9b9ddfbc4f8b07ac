/*
 * Adds up scroll deltas in one direction and, once the total reaches threshold, writes TRUE for a
 * positive direction or FALSE for a negative one into the shared state. It always returns 0L.
 */
package app.account.screens;

import N.b0_2;

public final class SwipeThresholdListener implements r0.a {
    public final b0_2 state;
    public final float threshold;
    public int lastDirection = 0;
    public float accumulatedDelta = 0.0F;

    public SwipeThresholdListener(float threshold, b0_2 state) {
        this.threshold = threshold;
        this.state = state;
    }

    @Override // r0.a
    public final long s0(int source, long delta, long otherDelta) {
        boolean forward = false;
        // Only source 1 with a nonzero f0.c_2.e(delta) counts; any other input returns before the
        // counters change.
        if (source != 1 || f0.c_2.e(delta) == 0.0f) {
            return 0L;
        }
        int direction = f0.c_2.e(delta) > 0.0f ? 1 : -1;
        // a change of direction restarts the accumulation
        if (direction != lastDirection) {
            accumulatedDelta = 0.0f;
        }
        lastDirection = direction;
        this.accumulatedDelta = Math.abs(f0.c_2.e(delta)) + this.accumulatedDelta;
        // The total is not reset after it fires, so each further event in the same direction
        // writes again. Example: with threshold 50, deltas of +20, +20 and +20 reach 60 and write
        // TRUE, and a following -10 restarts the total at 10.
        if (this.accumulatedDelta >= threshold) {
            if (direction > 0) {
                forward = true;
            }
            this.state.setValue(Boolean.valueOf(forward));
        }
        return 0L;
    }
}
