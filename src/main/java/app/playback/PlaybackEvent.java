package app.playback;

/**
 * An event the player reports to its listeners. ResultMapper kind 14 is the listener that ignores
 * every event.
 */
public interface PlaybackEvent {
}
