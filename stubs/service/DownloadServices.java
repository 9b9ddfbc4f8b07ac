// Stand-in for the static registry of androidx.media3.exoplayer.offline.DownloadService under the invented name service.DownloadServices.registry.
package service;

import java.util.HashMap;

public final class DownloadServices {
    public static final HashMap registry = S1.o_2.s;

    private DownloadServices() {
    }
}
