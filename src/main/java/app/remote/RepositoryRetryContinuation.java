/*
 * Saved state for the static ShowRemoteSource.fetchEpisodes while it is suspended. On resumption
 * invokeSuspend records the result, sets the top bit of label and calls fetchEpisodes again with
 * this object.
 */
package app.remote;

import u4.ContinuationImpl;

public final class RepositoryRetryContinuation extends ContinuationImpl {
    public ShowRemoteSource L$0;
    public int I$1;
    public final ShowRemoteSource this$0;
    public Object result;
    public int label;

    public RepositoryRetryContinuation(ShowRemoteSource showRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = showRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ShowRemoteSource.fetchEpisodes(this.this$0, 0, this);
    }
}
