/*
 * Saves the locals of a suspended call into h_2.c so it can be resumed: invokeSuspend stores the
 * outcome in value, flags resultState and calls host.c again with this object.
 */
package app.media;

import app.media.h_2;

import h3.m_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public h_2 owner;

    public m_2 request;

    public h3.i_2 decoder;

    public X2.c_2 callback;

    public X2.b_2 cacheEntry;

    public int state;

    public Object result;

    public Object value;

    public int resultState;

    public final h_2 host;

    public FetchContinuation(h_2 host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.value = outcome;
        // Sets the sign bit, which the Kotlin suspend convention reads as a resumed call.
        this.resultState |= Integer.MIN_VALUE;
        return this.host.c(null, null, null, null, null, this);
    }

}
