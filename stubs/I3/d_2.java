// Stand-in for androidx.media3.common.BasePlayer under its R8 name I3.d_2: k = isPlaying, p = seekToCurrentItem (m/n from I3.BasePlayer).
package I3;

public abstract class d_2 extends BasePlayer {
    protected d_2() {}

    public final boolean k() {
        return isPlaying();
    }

    public final void p(long positionMs, int seekCommand) {
        seekToCurrentItem(positionMs, seekCommand);
    }
}
