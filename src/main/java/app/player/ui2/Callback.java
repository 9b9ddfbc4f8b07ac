package app.player.ui2;

/**
 * The "fall back to the next server" action as the loaders, watchdogs and web clients hold it; its
 * one implementation is LaunchStateAction. Java callers run() it, Kotlin callers invoke it.
 */
public interface Callback extends A4.a<Object>, Runnable {
    @Override
    default void run() {
        a();
    }
}
