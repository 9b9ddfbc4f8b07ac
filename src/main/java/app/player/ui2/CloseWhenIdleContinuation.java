/*
 * A coroutine body that calls b() on a focus requester once, and only when the stop flag is set,
 * the released-by-system state is false and the error message state is null. create builds a fresh
 * copy with the same captured values for each launch. invoke runs that copy straight to
 * completion, because its body never suspends.
 */
package app.player.ui2;

import o4.Unit;

public final class CloseWhenIdleContinuation extends u4.SuspendLambda implements A4.e {
    public final boolean $releaseOnStop;
    public final e0.FocusRequester $androidContext;
    public final N.MutableState $releasedBySystem$delegate;
    public final N.MutableState $errorMessage$delegate;

    public CloseWhenIdleContinuation(boolean z, e0.FocusRequester focusRequester, N.MutableState releasedBySystem, N.MutableState errorMessage, s4.Continuation continuation) {
        super(2, continuation);
        this.$releaseOnStop = z;
        this.$androidContext = focusRequester;
        this.$releasedBySystem$delegate = releasedBySystem;
        this.$errorMessage$delegate = errorMessage;
    }

    @Override
    public final s4.Continuation create(Object obj, s4.Continuation continuation) {
        N.MutableState releasedBySystem = this.$releasedBySystem$delegate;
        N.MutableState errorMessage = this.$errorMessage$delegate;
        return new CloseWhenIdleContinuation(this.$releaseOnStop, this.$androidContext, releasedBySystem, errorMessage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CloseWhenIdleContinuation continuation = (CloseWhenIdleContinuation) create((K4.CoroutineScope) obj, (s4.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o4.ResultKt.throwOnFailure(obj);
        // The two states are read here rather than at construction, so the check uses their values
        // at the moment the coroutine runs; any non-null message skips the call.
        if (this.$releaseOnStop && !(Boolean) this.$releasedBySystem$delegate.getValue() && ((String) this.$errorMessage$delegate.getValue()) == null) {
            this.$androidContext.b();
        }
        return Unit.INSTANCE;
    }
}
