// Stand-in for the R8 lambda F1.x_2 of ExoPlayerImpl.setVolume: tells a listener the new volume.
package F1;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class x_2 implements ListenerSet.Event<Player.Listener> {
    private final float volume;

    public x_2(float volume) {
        this.volume = volume;
    }

    @Override
    public void invoke(Player.Listener listener) {
        listener.onVolumeChanged(volume);
    }
}
