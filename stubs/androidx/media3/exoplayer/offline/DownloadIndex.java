// Stand-in for androidx.media3.exoplayer.offline.DownloadIndex: reads stored downloads.
package androidx.media3.exoplayer.offline;

public interface DownloadIndex {
    Download getDownload(String id);

    DownloadCursor getDownloads(int... states);
}
