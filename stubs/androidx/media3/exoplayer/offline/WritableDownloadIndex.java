// Stand-in for androidx.media3.exoplayer.offline.WritableDownloadIndex: stores downloads.
package androidx.media3.exoplayer.offline;

/**
 * Unlike Media3's interface, these methods declare no IOException.
 */
public interface WritableDownloadIndex extends DownloadIndex {
    void putDownload(Download download);

    void removeDownload(String id);

    void setDownloadingStatesToQueued();

    void setStatesToRemoving();

    void setStopReason(int stopReason);

    void setStopReason(String id, int stopReason);
}
