// Stand-in for media3 API-29 outlines (R8 C0.a): the performance point a decoder must cover.
package C0;

import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;

public final class a {
    public static void h() {
    }

    public static PerformancePoint b() {
        return new PerformancePoint(1280, 720, 60);
    }
}
