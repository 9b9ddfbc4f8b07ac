// Stand-in for androidx.media3.common.Player.Listener under its R8 name w1.J_2: m(reason, old, new) = onPositionDiscontinuity.
package w1;

import androidx.media3.common.Player;

public interface J_2 extends Player.Listener {
    default void m(int reason, K_2 oldPosition, K_2 newPosition) {}

    @Override
    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        m(reason, (K_2) oldPosition, (K_2) newPosition);
    }
}
