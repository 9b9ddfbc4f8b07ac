/*
 * Runs a single clear-download call for one id as a coroutine body. create builds a fresh instance
 * bound to the same manager and id, and invoke creates one and runs it at once. invokeSuspend
 * rethrows a failed resume result before delegating to the manager.
 */
package download;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that calls {@link OfflineDownloadManager#clearDownload} for one id. */
public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured when the lambda is built and copied unchanged into every instance that create
     * makes.
     */
    public final OfflineDownloadManager owner; public final String id;
    public ClearCacheCoroutine(OfflineDownloadManager owner, String id, Continuation continuation) { super(2, continuation); this.owner = owner; this.id = id; }
    @Override
    public final Continuation create(Object obj, Continuation continuation) { return new ClearCacheCoroutine(owner, id, continuation); }
    @Override
    public final Object invoke(Object p1, Object p2) { Continuation continuation = (Continuation) p2; return ((ClearCacheCoroutine) create((CoroutineScope) p1, continuation)).invokeSuspend(Unit.INSTANCE); }
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in on resume is thrown here, so the clear call runs only when the body
        // starts normally.
        ResultKt.throwOnFailure(obj);
        owner.clearDownload(id);
        return Unit.INSTANCE;
    }
}
