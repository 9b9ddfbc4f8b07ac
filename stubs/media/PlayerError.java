// Stand-in for androidx.media3.common.PlaybackException under the invented name media.PlayerError (most derived alias).
package media;

public class PlayerError extends androidx.media3.common.PlaybackException {
    public PlayerError(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
