/*
 * Forwards a selection to onSelect with the held EpisodeInfo and the id of the PlaybackServer
 * currently in serverState; every kind behaves the same.
 */
package app.player.ui2;

import app.model.EpisodeInfo;
import app.remote.PlaybackServer;

public final class TrackSelectAction implements A4.a {
    public final int kind;
    public final A4.e onSelect;
    public final EpisodeInfo item;
    public final N.b0_2 serverState;

    public TrackSelectAction(A4.e onSelect, EpisodeInfo item, N.b0_2 serverState, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.item = item;
        this.serverState = serverState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                A4.e action = this.onSelect;
                // A null onSelect makes the call a no-op and leaves serverState unread; otherwise
                // serverState must hold a non-null PlaybackServer, or the cast or the field access
                // throws.
                if (action != null) {
                    action.h(this.item, ((PlaybackServer) this.serverState.getValue()).id);
                    return o4.r_2.a;
                }
                return o4.r_2.a;
            default:
                A4.e action2 = this.onSelect;
                if (action2 != null) {
                    action2.h(this.item, ((PlaybackServer) this.serverState.getValue()).id);
                    return o4.r_2.a;
                }
                return o4.r_2.a;
        }
    }
}
