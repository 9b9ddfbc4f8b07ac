// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecInfo under its R8 name Q1.q_2: d = capabilities.
package Q1;

import android.media.MediaCodecInfo.CodecCapabilities;

public class q_2 extends androidx.media3.exoplayer.mediacodec.MediaCodecInfo {
    public final CodecCapabilities d;

    public q_2(String name, String mimeType, String codecMimeType, CodecCapabilities capabilities, boolean hardwareAccelerated,
            boolean softwareOnly, boolean vendor, boolean secure) {
        super(name, mimeType, codecMimeType, capabilities, hardwareAccelerated, softwareOnly, vendor, secure);
        this.d = capabilities;
    }
}
