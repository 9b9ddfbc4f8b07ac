// Stand-in for androidx.media3.common.Player.Listener under the invented name media.PlayerEventListener (alias-typed error callback).
package media;

import androidx.media3.common.Player;

public interface PlayerEventListener extends Player.Listener {
    default void onPlayerError(PlayerError error) {}

    @Override
    default void onPlayerError(androidx.media3.common.PlaybackException error) {
        onPlayerError((PlayerError) error);
    }
}
