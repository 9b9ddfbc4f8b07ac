package app.remote;

/** The watchers' and bounds reporter's name for a playback resolution result (see ServerRegistryAction). */
public interface LoadState {
}
