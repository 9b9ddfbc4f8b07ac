/*
 * Resume state for the static h_2.a, keeping the b3 request, an h3 target and decoder, a callback,
 * a cache entry and an int state across suspension. invokeSuspend records the outcome, marks
 * resultState with the sign bit and re-enters h_2.a with the host and this object.
 */
package app.media;

import b3.m_2;

import app.media.h_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {

    public h_2 owner;

    public m_2 request;

    public h3.m_2 target;

    public h3.i_2 decoder;

    public Object result;

    public X2.c_2 callback;

    public X2.b_2 cacheEntry;

    public int state;

    public Object value;

    public int resultState;

    public final h_2 host;

    public ResolveContinuation(h_2 host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.value = outcome;
        this.resultState |= Integer.MIN_VALUE;
        return h_2.a(this.host, null, null, null, null, null, null, this);
    }

}
