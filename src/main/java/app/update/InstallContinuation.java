package app.update;

import android.content.Context;

import continuations.ContinuationImpl;

/**
 * Saved state for installReadyUpdate across suspension points.
 */
public final class InstallContinuation extends ContinuationImpl {
    public Context context;
    public DownloadedUpdate state;
    public UpdateManager owner;
    public final UpdateManager manager;
    public Object value;
    public int valueField;

    public InstallContinuation(UpdateManager updateManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = updateManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resume. The saved fields take the place of the two null arguments.
        this.valueField |= Integer.MIN_VALUE;
        return this.manager.installReadyUpdate(null, null, this);
    }
}
