// Stand-in for androidx.media3.common.BasePlayer under the invented name I3.BasePlayer: m = pause, n = play.
package I3;

public abstract class BasePlayer extends androidx.media3.common.BasePlayer {
    protected BasePlayer() {}

    public final void m() {
        pause();
    }

    public final void n() {
        play();
    }
}
