/*
 * Keeps the suspended state, including a DownloadSource, for VidVaultResolver.resolveDirectUrl. On
 * resume, k saves the value, sets label's top bit, and re-enters resolveDirectUrl with null
 * arguments and this object.
 */
package download;

import org.json.JSONException;

public final class StartContinuation extends u4.c_2 {
    public int label;
    public Object result;
    public DownloadSource source;

    public StartContinuation(s4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object k(Object obj) throws DownloadException, JSONException {
        this.result = obj;
        this.label |= 0x80000000;
        return VidVaultResolver.resolveDirectUrl(null, null, this);
    }
}
