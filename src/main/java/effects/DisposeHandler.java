package effects;

/**
 * DisposableEffect results of the app (kind 8, the only kind built): on dispose the captured
 * state is cleared to null, so a value loaded for a screen does not outlive it.
 */
public final class DisposeHandler implements N.G {
    public final int kind;
    public final N.b0_2 state;

    public DisposeHandler(int kind, N.b0_2 state) {
        if (kind != 8) {
            throw new IllegalArgumentException("Unknown DisposeHandler kind " + kind);
        }
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void a() {
        state.setValue(null);
    }
}
