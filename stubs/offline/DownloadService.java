// Stand-in for androidx.media3.exoplayer.offline.DownloadService under the invented name offline.DownloadService.
package offline;

public abstract class DownloadService extends S1.o_2 {
}
