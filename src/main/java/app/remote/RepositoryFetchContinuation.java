/*
 * Saved state of a suspended ShowRemoteSource.resolveShowId call. The L$ and I$ fields hold values
 * kept across suspension, and invokeSuspend stores the resumed value and re-enters resolveShowId
 * with this object.
 */
package app.remote;

import org.json.JSONObject;

import u4.ContinuationImpl;

public final class RepositoryFetchContinuation extends ContinuationImpl {
    public ShowRemoteSource L$0;
    public JSONObject L$1;
    public int I$0;
    public final ShowRemoteSource this$0;
    public Object result;
    public int label;

    public RepositoryFetchContinuation(ShowRemoteSource showRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = showRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveShowId(0, this);
    }
}
