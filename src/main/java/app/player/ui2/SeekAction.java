/*
 * Passes a fixed signed offset to onSeek on each call: kinds 0 and 2 send -10000, and kind 1 and
 * every other value send 10000, boxed as a Long.
 */
package app.player.ui2;

public final class SeekAction implements app.action.Action0 {
    public final int kind;
    public final A4.c_2 onSeek;

    public SeekAction(int kind, A4.c_2 onSeek) {
        this.kind = kind;
        this.onSeek = onSeek;
    }

    @Override
    public final Object a() {
        Long valueOf;
        switch (this.kind) {
            case 0:
                // The int -10000 is widened to long before boxing, which gives the same Long as
                // -10000L.
                valueOf = Long.valueOf((long) (-10000));
                this.onSeek.b(valueOf);
                return o4.r_2.a;
            case 1:
                valueOf = 10000L;
                this.onSeek.b(valueOf);
                return o4.r_2.a;
            case 2:
                valueOf = Long.valueOf((long) (-10000));
                this.onSeek.b(valueOf);
                return o4.r_2.a;
            default:
                valueOf = 10000L;
                this.onSeek.b(valueOf);
                return o4.r_2.a;
        }
    }
}
