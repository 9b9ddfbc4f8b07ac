// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecInfo: one decoder the device offers for a MIME type.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodecInfo.CodecCapabilities;

/** Made as {@code Q1.q_2}, the R8 alias (d = capabilities). */
public class MediaCodecInfo {
    public final String name;
    public final String mimeType;
    public final String codecMimeType;
    public final CodecCapabilities capabilities;
    public final boolean hardwareAccelerated;
    public final boolean softwareOnly;
    public final boolean vendor;
    public final boolean secure;

    /**
     * Protected here so the Q1.q_2 subclass can exist; the public class is final with a private
     * constructor and also carries adaptive and tunneling flags.
     */
    protected MediaCodecInfo(String name, String mimeType, String codecMimeType, CodecCapabilities capabilities,
            boolean hardwareAccelerated, boolean softwareOnly, boolean vendor, boolean secure) {
        this.name = name;
        this.mimeType = mimeType;
        this.codecMimeType = codecMimeType;
        this.capabilities = capabilities;
        this.hardwareAccelerated = hardwareAccelerated;
        this.softwareOnly = softwareOnly;
        this.vendor = vendor;
        this.secure = secure;
    }

    public static MediaCodecInfo newInstance(String name, String mimeType, String codecMimeType, CodecCapabilities capabilities,
            boolean hardwareAccelerated, boolean softwareOnly, boolean vendor, boolean secure) {
        return new Q1.q_2(name, mimeType, codecMimeType, capabilities, hardwareAccelerated, softwareOnly, vendor, secure);
    }

    @Override
    public String toString() {
        return name;
    }
}
