package G1;

/**
 * The app's main-thread runnable R8 named G1.d_2. Kind 10 (end of OfflineDownloadManager.
 * verifyDownload) releases the probe player PrepareTask left in the holder, if any.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        B4.v_2 holder = (B4.v_2) target;
        Object player = holder.j;
        holder.j = null;
        if (player instanceof F1.D_2) {
            ((F1.D_2) player).V();
        }
    }
}
