/*
 * Coroutine body that runs once and acts only when the value in the player state still equals the
 * captured offline media, using null-safe equality. A non-null match posts a fixed error message
 * for the user. A match where both are null calls the missing callback instead. Any other value
 * means the state has moved on, and nothing happens.
 */
package app.player.ui2;

import runtime.MutableState;
import coroutines.Continuation;
import continuations.SuspendLambda;
import functions.Action;
import app.remote.LocalOfflinePlayer;
import lang.Unit;
import lang.MenuItemKt;
import internal.Intrinsics;
import concurrency.CoroutineScope;

public final class OfflineMediaCheckCoroutine extends SuspendLambda implements Action {
    public final LocalOfflinePlayer offlineMedia;
    public final Callback onMissing;
    public final MutableState playerStateFlow;
    public final MutableState errorFlow;

    public OfflineMediaCheckCoroutine(LocalOfflinePlayer offlineMedia, Callback onMissing, MutableState playerStateFlow, MutableState errorFlow, Continuation continuation) {
        super(2, continuation);
        this.offlineMedia = offlineMedia;
        this.onMissing = onMissing;
        this.playerStateFlow = playerStateFlow;
        this.errorFlow = errorFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OfflineMediaCheckCoroutine(this.offlineMedia, this.onMissing, this.playerStateFlow, this.errorFlow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        OfflineMediaCheckCoroutine coroutine = (OfflineMediaCheckCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MenuItemKt.throwOnFailure(result);
        // Example: state and captured media both null count as equal and lead to the callback
        // branch; a state holding a different player leads to no action at all.
        if (Intrinsics.areEqual(this.playerStateFlow.getValue(), this.offlineMedia)) {
            if (this.offlineMedia != null) {
                this.errorFlow.setValue("Offline media is unreadable. Remove it and download again.");
            } else {
                this.onMissing.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
