// Stand-in for androidx.media3.exoplayer.AudioFocusManager: no audio focus is requested here; the volume multiplier stays 1 (field e, the R8 letter the app reads).
package androidx.media3.exoplayer;

public final class AudioFocusManager {
    /** R8 letter of the volume multiplier. */
    public float e = 1.0f;

    public float getVolumeMultiplier() {
        return e;
    }
}
