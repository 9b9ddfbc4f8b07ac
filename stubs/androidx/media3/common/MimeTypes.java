// Stand-in for androidx.media3.common.MimeTypes: MIME constants, normalisation and track-type lookup.
package androidx.media3.common;

import java.util.Locale;

public class MimeTypes {
    public static final String BASE_TYPE_VIDEO = "video";
    public static final String BASE_TYPE_AUDIO = "audio";
    public static final String BASE_TYPE_TEXT = "text";
    public static final String BASE_TYPE_IMAGE = "image";
    public static final String BASE_TYPE_APPLICATION = "application";
    public static final String VIDEO_MP4 = "video/mp4";
    public static final String VIDEO_WEBM = "video/webm";
    public static final String VIDEO_H264 = "video/avc";
    public static final String VIDEO_H265 = "video/hevc";
    public static final String VIDEO_VP9 = "video/x-vnd.on2.vp9";
    public static final String VIDEO_AV1 = "video/av01";
    public static final String VIDEO_MP2T = "video/mp2t";
    public static final String AUDIO_MP4 = "audio/mp4";
    public static final String AUDIO_AAC = "audio/mp4a-latm";
    public static final String AUDIO_MPEG = "audio/mpeg";
    public static final String AUDIO_AC3 = "audio/ac3";
    public static final String AUDIO_E_AC3 = "audio/eac3";
    public static final String AUDIO_OPUS = "audio/opus";
    public static final String AUDIO_FLAC = "audio/flac";
    public static final String AUDIO_WAV = "audio/wav";
    public static final String TEXT_VTT = "text/vtt";
    public static final String TEXT_SSA = "text/x-ssa";
    public static final String APPLICATION_MP4 = "application/mp4";
    public static final String APPLICATION_M3U8 = "application/x-mpegURL";
    public static final String APPLICATION_MPD = "application/dash+xml";
    public static final String APPLICATION_SS = "application/vnd.ms-sstr+xml";
    public static final String APPLICATION_SUBRIP = "application/x-subrip";
    public static final String APPLICATION_TTML = "application/ttml+xml";
    public static final String APPLICATION_CEA608 = "application/cea-608";
    public static final String APPLICATION_CEA708 = "application/cea-708";
    public static final String APPLICATION_MP4VTT = "application/x-mp4-vtt";

    /** Lower-cases the type and maps a few uncommon audio spellings to their standard names. */
    public static String normalizeMimeType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "audio/x-flac": return AUDIO_FLAC;
            case "audio/mp3": return AUDIO_MPEG;
            case "audio/x-wav": return AUDIO_WAV;
            // Written with upper-case letters by convention.
            case "application/x-mpegurl": return APPLICATION_M3U8;
            default: return lower;
        }
    }

    public static String getTopLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }

    public static boolean isVideo(String mimeType) {
        return BASE_TYPE_VIDEO.equals(getTopLevelType(mimeType));
    }

    public static boolean isAudio(String mimeType) {
        return BASE_TYPE_AUDIO.equals(getTopLevelType(mimeType));
    }

    public static boolean isText(String mimeType) {
        return BASE_TYPE_TEXT.equals(getTopLevelType(mimeType)) || APPLICATION_SUBRIP.equals(mimeType)
                || APPLICATION_TTML.equals(mimeType) || APPLICATION_CEA608.equals(mimeType)
                || APPLICATION_CEA708.equals(mimeType) || APPLICATION_MP4VTT.equals(mimeType);
    }

    public static boolean isImage(String mimeType) {
        return BASE_TYPE_IMAGE.equals(getTopLevelType(mimeType));
    }

    /** The C.TRACK_TYPE_* a sample MIME type belongs to. */
    public static int getTrackType(String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return C.TRACK_TYPE_UNKNOWN;
        } else if (isAudio(mimeType)) {
            return C.TRACK_TYPE_AUDIO;
        } else if (isVideo(mimeType)) {
            return C.TRACK_TYPE_VIDEO;
        } else if (isText(mimeType)) {
            return C.TRACK_TYPE_TEXT;
        } else if (isImage(mimeType)) {
            return C.TRACK_TYPE_IMAGE;
        }
        // Anything else falls to unknown, unlike Media3, which first maps metadata types such as
        // application/id3 and application/x-emsg to TRACK_TYPE_METADATA.
        return C.TRACK_TYPE_UNKNOWN;
    }

    /** The sample MIME type a codecs-string entry (RFC 6381) stands for, or null. */
    public static String getMediaMimeType(String codec) {
        if (codec == null) {
            return null;
        }
        String c = codec.trim().toLowerCase(Locale.ROOT);
        if (c.startsWith("avc1") || c.startsWith("avc3")) return VIDEO_H264;
        if (c.startsWith("hev1") || c.startsWith("hvc1")) return VIDEO_H265;
        if (c.startsWith("vp9") || c.startsWith("vp09")) return VIDEO_VP9;
        if (c.startsWith("av01")) return VIDEO_AV1;
        // Every mp4a entry gives AAC in this stub, whereas Media3 reads the object type after it,
        // so mp4a.6B gives audio/mpeg there; entries not listed here, such as vp08, give null
        // although Media3 knows them.
        if (c.startsWith("mp4a")) return AUDIO_AAC;
        if (c.startsWith("ac-3") || c.startsWith("dac3")) return AUDIO_AC3;
        if (c.startsWith("ec-3") || c.startsWith("dec3")) return AUDIO_E_AC3;
        if (c.startsWith("opus")) return AUDIO_OPUS;
        if (c.startsWith("flac")) return AUDIO_FLAC;
        if (c.startsWith("wvtt")) return TEXT_VTT;
        if (c.startsWith("stpp")) return APPLICATION_TTML;
        return null;
    }

    /** The first codec of the given track type in a comma-separated codecs string, or null. */
    public static String getCodecsOfType(String codecs, int trackType) {
        if (codecs == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (String codec : codecs.split(",")) {
            String mime = getMediaMimeType(codec);
            if (mime != null && getTrackType(mime) == trackType) {
                if (out.length() > 0) {
                    out.append(',');
                }
                out.append(codec.trim());
            }
        }
        return out.length() > 0 ? out.toString() : null;
    }
}
