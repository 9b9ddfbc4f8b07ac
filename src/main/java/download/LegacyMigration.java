/*
 * Coroutine body that carries one stored download into the manager's own records under the
 * provider tag "legacy". d makes a fresh copy bound to a new continuation and keeps the scope
 * value in L$0. h runs that copy with the unit value. k builds a DownloadSnapshot from the request
 * and content length, registers it and writes its metadata, returning any throwable wrapped in
 * o4.l_2 instead of throwing it.
 */
package download;

public final class LegacyMigration extends u4.i_2 implements A4.e {
    public final S1.d_2 $download;
    public Object L$0;
    public final OfflineDownloadManager this$0;

    public LegacyMigration(S1.d_2 download, OfflineDownloadManager offlineDownloadManager, s4.d_2 continuation) {
        super(2, continuation);
        this.$download = download;
        this.this$0 = offlineDownloadManager;
    }

    @Override
    public final s4.d_2 d(Object obj, s4.d_2 continuation) {
        LegacyMigration legacyMigration = new LegacyMigration(this.$download, this.this$0, continuation);
        legacyMigration.L$0 = obj;
        return legacyMigration;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((LegacyMigration) d((K4.A_2) obj, (s4.d_2) obj2)).k(o4.r_2.a);
    }

    @Override
    public final Object k(Object obj) {
        o4.m_2.j(obj);
        K4.A_2 coroutineScope = (K4.A_2) this.L$0;
        S1.d_2 download = this.$download;
        S1.l_2 downloadRequest = download.a;
        B4.k_2.e(downloadRequest, "request");
        long contentLength = download.e;
        DownloadSnapshot downloadSnapshot = new DownloadSnapshot(downloadRequest, "legacy", null, contentLength, null, 112);
        OfflineDownloadManager offlineDownloadManager = this.this$0;
        Object outcome;
        try {
            String str = downloadRequest.j;
            B4.k_2.e(str, "id");
            offlineDownloadManager.registerLegacyDownload(str, downloadSnapshot);
            String str2 = downloadRequest.j;
            B4.k_2.e(str2, "id");
            // Metadata is written only after registration returns, from a copy of the snapshot
            // with a true flag, so if registration throws, nothing is written.
            offlineDownloadManager.writeMetadata(str2, DownloadSnapshot.copy$default(downloadSnapshot, null, true, 95));
            outcome = o4.r_2.a;
        } catch (Throwable th) {
            outcome = o4.m_2.g(th);
        }
        return new o4.l_2(outcome);
    }
}
