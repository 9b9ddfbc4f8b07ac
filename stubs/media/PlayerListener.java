// Stand-in for androidx.media3.common.Player.Listener under the invented name media.PlayerListener (alias-typed discontinuity and tracks callbacks).
package media;

import androidx.media3.common.Player;

public interface PlayerListener extends Player.Listener {
    default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {}

    default void onTracksChanged(Tracks tracks) {}

    @Override
    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Media3's default does nothing; this one forwards to the overload above.
        onPositionDiscontinuity(reason, (PositionInfo) oldPosition, (PositionInfo) newPosition);
    }

    @Override
    default void onTracksChanged(androidx.media3.common.Tracks tracks) {
        onTracksChanged((Tracks) tracks);
    }
}
