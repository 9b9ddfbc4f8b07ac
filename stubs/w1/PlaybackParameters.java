// Stand-in for androidx.media3.common.PlaybackParameters under the invented name w1.PlaybackParameters: b = pitch, d = DEFAULT.
package w1;

public class PlaybackParameters extends androidx.media3.common.PlaybackParameters {
    /** Equal to PlaybackParameters.DEFAULT (speed 1, pitch 1). */
    public static final PlaybackParameters d = new PlaybackParameters(1f, 1f);

    public final float a;
    public final float b;

    public PlaybackParameters(float speed, float pitch) {
        super(speed, pitch);
        this.a = speed;
        this.b = pitch;
    }
}
