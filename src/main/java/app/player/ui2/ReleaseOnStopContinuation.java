/*
 * A coroutine body that calls b() on a focus requester whenever the stop flag is set, with no
 * other condition. create makes a fresh copy for each launch, and invoke runs it straight to
 * completion because invokeSuspend never suspends.
 */
package app.player.ui2;

import o4.Unit;

public final class ReleaseOnStopContinuation extends u4.SuspendLambda implements A4.e {
    public final boolean $releaseOnStop;
    public final e0.FocusRequester $androidContext;

    public ReleaseOnStopContinuation(boolean z, e0.FocusRequester focusRequester, s4.Continuation continuation) {
        super(2, continuation);
        this.$releaseOnStop = z;
        this.$androidContext = focusRequester;
    }

    @Override
    public final s4.Continuation create(Object obj, s4.Continuation continuation) {
        return new ReleaseOnStopContinuation(this.$releaseOnStop, this.$androidContext, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleaseOnStopContinuation continuation = (ReleaseOnStopContinuation) create((K4.CoroutineScope) obj, (s4.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o4.ResultKt.throwOnFailure(obj);
        // When the flag is false, the body does nothing and still returns Unit.
        if (this.$releaseOnStop) {
            this.$androidContext.b();
        }
        return Unit.INSTANCE;
    }
}
