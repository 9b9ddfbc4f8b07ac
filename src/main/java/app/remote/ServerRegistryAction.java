package app.remote;

/**
 * The result of resolving playback for one server: a web embed to load (WebPlayer), a downloaded
 * copy to play natively (LocalOfflinePlayer), or an error to show (PlaybackError). The player code
 * also names it LoadState and PlaybackResult; every result is all three.
 */
public interface ServerRegistryAction extends LoadState, PlaybackResult {
}
