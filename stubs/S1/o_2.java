// Stand-in for androidx.media3.exoplayer.offline.DownloadService under its R8 name S1.o_2 (s = the per-class manager registry).
package S1;

import java.util.HashMap;

public abstract class o_2 extends androidx.media3.exoplayer.offline.DownloadService {
    public static final HashMap s = downloadManagerHelpers;
}
