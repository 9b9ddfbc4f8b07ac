// Stand-in for androidx.media3.exoplayer.PlaybackInfo: an immutable snapshot of the player's state (field o = playbackParameters, the R8 letter the app reads).
package androidx.media3.exoplayer;

import androidx.media3.common.PlaybackException;

/**
 * Keeps only six playback values, and each copyWith method builds a new instance with one of them
 * replaced, while media3's PlaybackInfo also carries timeline, media period and position data that
 * this stub lacks.
 */
public final class PlaybackInfo {
    public final int playbackState;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;
    public final boolean isLoading;
    public final PlaybackException playbackError;
    public final w1.PlaybackParameters playbackParameters;
    /** R8 letter of playbackParameters, read directly by the app. */
    public final w1.PlaybackParameters o;

    public PlaybackInfo(int playbackState, boolean playWhenReady, int playbackSuppressionReason, boolean isLoading,
            PlaybackException playbackError, w1.PlaybackParameters playbackParameters) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.isLoading = isLoading;
        this.playbackError = playbackError;
        this.playbackParameters = playbackParameters;
        this.o = playbackParameters;
    }

    public PlaybackInfo copyWithPlaybackState(int state) {
        return new PlaybackInfo(state, playWhenReady, playbackSuppressionReason, isLoading, playbackError, playbackParameters);
    }

    public PlaybackInfo copyWithPlayWhenReady(boolean value) {
        return new PlaybackInfo(playbackState, value, playbackSuppressionReason, isLoading, playbackError, playbackParameters);
    }

    public PlaybackInfo copyWithIsLoading(boolean value) {
        return new PlaybackInfo(playbackState, playWhenReady, playbackSuppressionReason, value, playbackError, playbackParameters);
    }

    public PlaybackInfo copyWithPlaybackError(PlaybackException error) {
        return new PlaybackInfo(playbackState, playWhenReady, playbackSuppressionReason, isLoading, error, playbackParameters);
    }

    public PlaybackInfo copyWithPlaybackParameters(w1.PlaybackParameters parameters) {
        return new PlaybackInfo(playbackState, playWhenReady, playbackSuppressionReason, isLoading, playbackError, parameters);
    }
}
