/*
 * Keeps the suspended state of VidVaultResolver.fetchJson. On resume, k saves the value in result,
 * sets label's top bit, and calls fetchJson again with a null argument and this object.
 */
package download;

import org.json.JSONException;

public final class ResolveContinuation extends u4.c_2 {
    public Object result;
    public int label;

    public ResolveContinuation(s4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object k(Object obj) throws DownloadException, JSONException {
        this.result = obj;
        this.label |= 0x80000000;
        VidVaultResolver vidVaultResolver = VidVaultResolver.INSTANCE;
        return VidVaultResolver.fetchJson(null, this);
    }
}
