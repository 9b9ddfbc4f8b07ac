/*
 * Suspension state for UpdateManager.restorePendingUpdate: it carries the apk, context, info and
 * owner across a suspension together with the resume value, and sends each resumption back into
 * that method.
 */
package app.update;

import android.content.Context;

import java.io.File;

import continuations.ContinuationImpl;

public final class DownloadContinuation extends ContinuationImpl {
    public File apk;
    public Context context;
    public UpdateInfo info;
    public UpdateManager owner;
    public int state;
    public final UpdateManager manager;
    public Object value;

    public DownloadContinuation(UpdateManager updateManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = updateManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit of state is the coroutine state-machine convention that tells the
        // re-entered method it is resuming and not starting fresh.
        this.state |= Integer.MIN_VALUE;
        return this.manager.restorePendingUpdate(null, this);
    }
}
