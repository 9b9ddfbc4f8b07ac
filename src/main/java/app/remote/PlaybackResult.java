package app.remote;

/** The server loader's name for a playback resolution result (see ServerRegistryAction). */
public interface PlaybackResult {
}
