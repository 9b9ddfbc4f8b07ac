// Stand-in for androidx.media3.common.PlaybackParameters: playback speed and pitch.
package androidx.media3.common;

/** The player keeps these as {@code w1.PlaybackParameters}, the R8 alias. */
public class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new w1.PlaybackParameters(1f, 1f);

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed) {
        this(speed, 1f);
    }

    public PlaybackParameters(float speed, float pitch) {
        if (!(speed > 0) || !(pitch > 0)) {
            throw new IllegalArgumentException("speed and pitch must be positive");
        }
        this.speed = speed;
        this.pitch = pitch;
    }

    /** Media time in microseconds for a stretch of playout time. */
    public long getMediaTimeUsForPlayoutTimeMs(long timeMs) {
        // Rounds the product, whereas Media3 multiplies by speed times 1000 rounded first: at
        // speed 0.3333 over 3 ms this gives 1000 here and 999 in Media3.
        return Math.round(timeMs * 1000.0 * speed);
    }

    public PlaybackParameters withSpeed(float speed) {
        return new w1.PlaybackParameters(speed, pitch);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlaybackParameters)) {
            return false;
        }
        PlaybackParameters other = (PlaybackParameters) o;
        return speed == other.speed && pitch == other.pitch;
    }

    @Override
    public int hashCode() {
        return 31 * (527 + Float.floatToRawIntBits(speed)) + Float.floatToRawIntBits(pitch);
    }

    @Override
    public String toString() {
        return "PlaybackParameters(speed=" + speed + ", pitch=" + pitch + ")";
    }
}
