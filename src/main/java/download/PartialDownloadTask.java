/*
 * Download task for a stored partial download that cannot be continued. a always throws
 * DownloadException asking for removal and a fresh download, and cancel does nothing. remove
 * deletes the cached data by building a new S1.c_2 over an offline data source factory keyed by
 * the request id and the manager's download executor.
 */
package download;

public final class PartialDownloadTask implements S1.q_2 {
    public final S1.l_2 request;
    public final OfflineDownloadManager this$0;

    public PartialDownloadTask(OfflineDownloadManager offlineDownloadManager, S1.l_2 downloadRequest) {
        this.this$0 = offlineDownloadManager;
        this.request = downloadRequest;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void a(S1.p_2 progressListener) throws DownloadException {
        throw new DownloadException("Remove this older partial download and download it again.");
    }

    @Override
    public final void remove() {
        S1.l_2 downloadRequest = this.request;
        String str = downloadRequest.j;
        B4.k_2.e(str, "id");
        OfflineDownloadManager offlineDownloadManager = this.this$0;
        D1.d_2 dataSourceFactory = offlineDownloadManager.createOfflineDataSourceFactory(str);
        new S1.c_2(dataSourceFactory, offlineDownloadManager.downloadExecutor).a(downloadRequest).remove();
    }
}
