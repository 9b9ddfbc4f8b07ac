/*
 * When launched in a CoroutineScope, sets the held Compose boolean state to true and completes
 * with Unit. create copies the same state into a fresh instance for each launch, and invoke builds
 * that instance and runs its body at once.
 */
package app.account.screens;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EnableFlagAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flagState;

    public EnableFlagAction(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.flagState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnableFlagAction(this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnableFlagAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before the write, so the state is left
        // unchanged on failure.
        ResultKt.throwOnFailure(obj);
        this.flagState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
