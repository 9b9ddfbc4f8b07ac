// Stand-in for androidx.media3.ui.PlayerView: the view that shows a player. Nothing is drawn here; it holds the player and the controller flag.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {
    private Player player;
    private boolean useController = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Attaches the player (null detaches); must be called on the main thread. */
    public void setPlayer(Player player) {
        androidx.media3.common.util.Assertions.checkState(android.os.Looper.myLooper() == android.os.Looper.getMainLooper());
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public boolean getUseController() {
        return useController;
    }
}
