/*
 * One-shot coroutine body: when the captured flag is true it writes true into the shared mute
 * state, and when the flag is false it leaves that state untouched, so it can set the mute but
 * never clear it. invoke builds a fresh copy through create and runs its body at once, then
 * returns Unit.
 */
package app.player.ui2;

import runtime.MutableState;
import coroutines.Continuation;
import continuations.SuspendLambda;
import functions.Action;
import concurrency.CoroutineScope;
import lang.Unit;
import lang.MenuItemKt;

public final class MutedOnStartCoroutine extends SuspendLambda implements Action {
    public final boolean enabled;
        public final MutableState mutedState;

    public MutedOnStartCoroutine(boolean enabled, MutableState mutedState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.mutedState = mutedState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured flag and state carry over to the copy.
        return new MutedOnStartCoroutine(this.enabled, this.mutedState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MutedOnStartCoroutine coroutine = (MutedOnStartCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MenuItemKt.throwOnFailure(result);
        if (this.enabled) {
            this.mutedState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
