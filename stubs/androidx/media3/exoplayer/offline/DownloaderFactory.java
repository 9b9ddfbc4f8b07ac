// Stand-in for androidx.media3.exoplayer.offline.DownloaderFactory: makes the Downloader for a request.
package androidx.media3.exoplayer.offline;

public interface DownloaderFactory {
    Downloader createDownloader(DownloadRequest request);
}
