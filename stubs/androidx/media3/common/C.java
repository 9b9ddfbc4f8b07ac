// Stand-in for androidx.media3.common.C: the constants the app and the player stand-in use.
package androidx.media3.common;

public final class C {
    private C() {}
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;
    public static final int INDEX_UNSET = -1;
    public static final int POSITION_UNSET = -1;
    public static final int LENGTH_UNSET = -1;
    public static final int RESULT_END_OF_INPUT = -1;
    public static final int RESULT_NOTHING_READ = -3;
    public static final long MICROS_PER_SECOND = 1000000L;
    public static final long NANOS_PER_SECOND = 1000000000L;
    public static final int TRACK_TYPE_NONE = -2;
    public static final int TRACK_TYPE_UNKNOWN = -1;
    public static final int TRACK_TYPE_DEFAULT = 0;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;
    public static final int TRACK_TYPE_IMAGE = 4;
    public static final int TRACK_TYPE_METADATA = 5;
    public static final int TRACK_TYPE_CAMERA_MOTION = 6;
    public static final int SELECTION_FLAG_DEFAULT = 1;
    public static final int SELECTION_FLAG_FORCED = 1 << 1;
    public static final int SELECTION_FLAG_AUTOSELECT = 1 << 2;
    public static final int ROLE_FLAG_MAIN = 1;
    public static final int ROLE_FLAG_SUBTITLE = 1 << 7;
    public static final int FORMAT_HANDLED = 4;
    public static final int FORMAT_UNSUPPORTED_TYPE = 0;
    public static final int CONTENT_TYPE_DASH = 0;
    public static final int CONTENT_TYPE_SS = 1;
    public static final int CONTENT_TYPE_HLS = 2;
    public static final int CONTENT_TYPE_RTSP = 3;
    public static final int CONTENT_TYPE_OTHER = 4;
    public static final int DATA_TYPE_UNKNOWN = 0;
    public static final int DATA_TYPE_MEDIA = 1;
    public static final int DATA_TYPE_MANIFEST = 4;
    public static final int WAKE_MODE_NONE = 0;
    public static final int WAKE_MODE_LOCAL = 1;
    public static final int WAKE_MODE_NETWORK = 2;
    public static final String LANGUAGE_UNDETERMINED = "und";
    public static final java.util.UUID UUID_NIL = new java.util.UUID(0L, 0L);
    public static final java.util.UUID WIDEVINE_UUID = new java.util.UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    public static final java.util.UUID PLAYREADY_UUID = new java.util.UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);
    public static final java.util.UUID CLEARKEY_UUID = new java.util.UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);

    /** Milliseconds to microseconds, keeping the unset and end-of-source markers. */
    public static long msToUs(long timeMs) {
        return (timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE) ? timeMs : timeMs * 1000;
    }

    /** Microseconds to milliseconds, keeping the unset and end-of-source markers. */
    public static long usToMs(long timeUs) {
        return (timeUs == TIME_UNSET || timeUs == TIME_END_OF_SOURCE) ? timeUs : timeUs / 1000;
    }
}
