/*
 * Holds the locals of HomeContentLoader.runGuarded across a suspension: k stores the resumed
 * result, sets the high bit of label and re-enters runGuarded with null arguments and this object.
 */
package app.remote;

/** Continuation state for {@link HomeContentLoader#runGuarded}. */
public final class AuthTokenContinuation extends u4.c_2 {
    public A4.c_2 store;
    public S4.a state;
    public B4.v_2 mapper;
    public Object result;
    public int label;
    public A4.c_2 filter;
    
    public AuthTokenContinuation(s4.d_2 continuation) {
        super(continuation);
    }
    
    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HomeContentLoader.runGuarded(null, null, null, null, this);
    }
}
