// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecUtil: the device's decoders for a MIME type, from android.media.MediaCodecList.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodecList;
import android.os.Build;
import androidx.media3.common.Format;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MediaCodecUtil {
    private MediaCodecUtil() {}

    /** Thrown when the device's codec list cannot be queried. Q1.x_2 is its R8 alias. */
    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }

    /** Decoders for mimeType; a secure request keeps only decoders with the secure-playback feature. */
    public static List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean secure, boolean tunneling)
            throws DecoderQueryException {
        List<MediaCodecInfo> out = new ArrayList<>();
        if (mimeType == null) {
            return out;
        }
        android.media.MediaCodecInfo[] infos;
        try {
            // The codec list is read afresh on every call, with no cache; the public
            // MediaCodecUtil caches results per query and applies device-specific workarounds that
            // this stub lacks.
            infos = new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos();
        } catch (RuntimeException e) {
            throw new Q1.x_2(e);
        }
        for (android.media.MediaCodecInfo info : infos) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(mimeType)) {
                    continue;
                }
                android.media.MediaCodecInfo.CodecCapabilities capabilities;
                try {
                    capabilities = info.getCapabilitiesForType(type);
                } catch (RuntimeException e) {
                    continue;
                }
                boolean secureSupported = capabilities != null
                        && capabilities.isFeatureSupported(android.media.MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
                boolean secureRequired = capabilities != null
                        && capabilities.isFeatureRequired(android.media.MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
                boolean tunnelingSupported = capabilities != null
                        && capabilities.isFeatureSupported(android.media.MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback);
                if ((secure && !secureSupported) || (!secure && secureRequired) || (tunneling && !tunnelingSupported)) {
                    continue;
                }
                String name = info.getName();
                boolean softwareOnly = Build.VERSION.SDK_INT >= 29 ? info.isSoftwareOnly()
                        : name.toLowerCase(Locale.ROOT).startsWith("omx.google.") || name.startsWith("c2.android.");
                boolean hardware = Build.VERSION.SDK_INT >= 29 ? info.isHardwareAccelerated() : !softwareOnly;
                boolean vendor = Build.VERSION.SDK_INT >= 29 ? info.isVendor() : !name.startsWith("OMX.google.");
                out.add(MediaCodecInfo.newInstance(secure && !name.endsWith(".secure") && secureRequired ? name + ".secure" : name,
                        mimeType, type, capabilities, hardware, softwareOnly, vendor, secure));
            }
        }
        return out;
    }

    /** The selector's decoders for the format's sample MIME type (MediaCodecUtil.getDecoderInfosSoftMatch). */
    public static List<MediaCodecInfo> getDecoderInfosSoftMatch(MediaCodecSelector selector, Format format,
            boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws DecoderQueryException {
        // Only the sample MIME type is queried; the public method also falls back to an
        // alternative MIME type for some formats, such as Dolby Vision.
        return selector.getDecoderInfos(format.sampleMimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }
}
