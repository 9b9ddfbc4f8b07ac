package app.player.ui;

/**
 * A process-wide switch read by PlayerUtils.isFlagSet. Nothing in the app sets it, so it stays
 * false.
 */
public final class e {
    public static boolean d;

    private e() {
    }
}
