/*
 * Keeps the suspended state of VidVaultResolver.resolveDownload. On resume, k saves the value in
 * result, sets label's top bit, and re-enters resolveDownload with null arguments and this object.
 */
package download;

public final class EnqueueContinuation extends u4.c_2 {
    public int label;
    public Object result;
    public final VidVaultResolver this$0;

    public EnqueueContinuation(VidVaultResolver vidVaultResolver, u4.c_2 continuation) {
        super(continuation);
        this.this$0 = vidVaultResolver;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.resolveDownload(null, null, null, null, null, 0, this);
    }
}
