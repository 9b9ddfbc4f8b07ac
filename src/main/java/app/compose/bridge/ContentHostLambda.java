/*
 * Stores an enabled flag, an action, a tag and an index, and when invoked with a composer forwards
 * all of them to q0.c_2.g, ignoring the integer argument.
 */
package app.compose.bridge;

import N.p_2;

import o4.r_2;

public final class ContentHostLambda extends B4.l_2 implements A4.e {
    public final boolean enabled;
    public final A4.a action;
    public final int tag;
    public final int index;

    public ContentHostLambda(boolean enabled, A4.a action, int tag, int index) {
        super(2);
        this.enabled = enabled;
        this.action = action;
        this.tag = tag;
        this.index = index;
    }

    @Override
    public final Object h(Object p, Object q) {
        p_2 composer = (p_2) p;
        ((Number) q).intValue();
        // The tag gets its lowest bit set before c0 receives it, e.g. tag 4 becomes 5.
        int lo = N.d_2.c0(tag | 1);
        q0.c_2.g(enabled, action, composer, lo, index);
        return r_2.a;
    }
}
