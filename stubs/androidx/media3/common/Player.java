// Stand-in for androidx.media3.common.Player (+ Listener, PositionInfo, Events, Commands): the player interface the app codes against.
package androidx.media3.common;

import java.util.List;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;
    int PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM = 5;
    int PLAYBACK_SUPPRESSION_REASON_NONE = 0;

    int DISCONTINUITY_REASON_AUTO_TRANSITION = 0;
    int DISCONTINUITY_REASON_SEEK = 1;
    int DISCONTINUITY_REASON_SEEK_ADJUSTMENT = 2;
    int DISCONTINUITY_REASON_SKIP = 3;
    int DISCONTINUITY_REASON_REMOVE = 4;
    int DISCONTINUITY_REASON_INTERNAL = 5;

    int MEDIA_ITEM_TRANSITION_REASON_REPEAT = 0;
    int MEDIA_ITEM_TRANSITION_REASON_AUTO = 1;
    int MEDIA_ITEM_TRANSITION_REASON_SEEK = 2;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    int TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED = 0;
    int TIMELINE_CHANGE_REASON_SOURCE_UPDATE = 1;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    int COMMAND_PLAY_PAUSE = 1;
    int COMMAND_PREPARE = 2;
    int COMMAND_STOP = 3;
    int COMMAND_SEEK_TO_DEFAULT_POSITION = 4;
    int COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM = 5;
    int COMMAND_SEEK_BACK = 11;
    int COMMAND_SEEK_FORWARD = 12;
    int COMMAND_SET_SPEED_AND_PITCH = 13;
    int COMMAND_GET_TRACKS = 30;
    int COMMAND_SET_TRACK_SELECTION_PARAMETERS = 29;
    int COMMAND_SET_VOLUME = 24;
    int COMMAND_RELEASE = 32;

    int EVENT_TIMELINE_CHANGED = 0;
    int EVENT_MEDIA_ITEM_TRANSITION = 1;
    int EVENT_TRACKS_CHANGED = 2;
    int EVENT_IS_LOADING_CHANGED = 3;
    int EVENT_PLAYBACK_STATE_CHANGED = 4;
    int EVENT_PLAY_WHEN_READY_CHANGED = 5;
    int EVENT_PLAYBACK_SUPPRESSION_REASON_CHANGED = 6;
    int EVENT_IS_PLAYING_CHANGED = 7;
    int EVENT_REPEAT_MODE_CHANGED = 8;
    int EVENT_PLAYER_ERROR = 10;
    int EVENT_POSITION_DISCONTINUITY = 11;
    int EVENT_PLAYBACK_PARAMETERS_CHANGED = 12;
    int EVENT_TRACK_SELECTION_PARAMETERS_CHANGED = 19;
    int EVENT_VOLUME_CHANGED = 22;
    int EVENT_RENDERED_FIRST_FRAME = 26;

    void addListener(Listener listener);
    void removeListener(Listener listener);

    void setMediaItems(List<MediaItem> mediaItems);
    void setMediaItems(List<MediaItem> mediaItems, boolean resetPosition);
    void setMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs);
    void setMediaItem(MediaItem mediaItem);
    void setMediaItem(MediaItem mediaItem, long startPositionMs);
    void addMediaItem(MediaItem mediaItem);
    void clearMediaItems();
    int getMediaItemCount();
    MediaItem getMediaItemAt(int index);
    MediaItem getCurrentMediaItem();
    int getCurrentMediaItemIndex();

    void prepare();
    int getPlaybackState();
    int getPlaybackSuppressionReason();
    boolean isPlaying();
    PlaybackException getPlayerError();
    void play();
    void pause();
    void setPlayWhenReady(boolean playWhenReady);
    boolean getPlayWhenReady();
    void setRepeatMode(int repeatMode);
    int getRepeatMode();
    boolean isLoading();

    void seekToDefaultPosition();
    void seekTo(long positionMs);
    void seekTo(int mediaItemIndex, long positionMs);
    void seekBack();
    void seekForward();
    long getSeekBackIncrement();
    long getSeekForwardIncrement();

    void setPlaybackParameters(PlaybackParameters playbackParameters);
    void setPlaybackSpeed(float speed);
    PlaybackParameters getPlaybackParameters();

    void stop();
    void release();

    Tracks getCurrentTracks();
    TrackSelectionParameters getTrackSelectionParameters();
    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    long getDuration();
    long getCurrentPosition();
    long getBufferedPosition();
    int getBufferedPercentage();
    long getTotalBufferedDuration();
    long getContentPosition();
    long getContentDuration();
    boolean isCurrentMediaItemSeekable();

    void setVolume(float volume);
    float getVolume();

    boolean isCommandAvailable(int command);

    /** The player's state-change callbacks; every method has an empty default. */
    interface Listener {
        default void onEvents(Player player, Events events) {}
        default void onMediaItemTransition(MediaItem mediaItem, int reason) {}
        default void onTracksChanged(Tracks tracks) {}
        default void onIsLoadingChanged(boolean isLoading) {}
        default void onPlaybackStateChanged(int playbackState) {}
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}
        default void onIsPlayingChanged(boolean isPlaying) {}
        default void onRepeatModeChanged(int repeatMode) {}
        default void onPlayerError(PlaybackException error) {}
        default void onPlayerErrorChanged(PlaybackException error) {}
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}
        default void onVolumeChanged(float volume) {}
        default void onRenderedFirstFrame() {}
    }

    /** Where playback was or is: the item and the position in it. Made as {@code media.PositionInfo}. */
    class PositionInfo {
        public final Object windowUid;
        public final int mediaItemIndex;
        public final MediaItem mediaItem;
        public final Object periodUid;
        public final int periodIndex;
        public final long positionMs;
        public final long contentPositionMs;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;

        public PositionInfo(Object windowUid, int mediaItemIndex, MediaItem mediaItem, Object periodUid,
                int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
            this.windowUid = windowUid;
            this.mediaItemIndex = mediaItemIndex;
            this.mediaItem = mediaItem;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof PositionInfo)) {
                return false;
            }
            PositionInfo p = (PositionInfo) o;
            // Ignores windowUid and periodUid, unlike Media3, whose PositionInfo equality also
            // compares both uids, so two positions in different windows can be equal here.
            return mediaItemIndex == p.mediaItemIndex && periodIndex == p.periodIndex && positionMs == p.positionMs
                    && contentPositionMs == p.contentPositionMs && adGroupIndex == p.adGroupIndex
                    && adIndexInAdGroup == p.adIndexInAdGroup && java.util.Objects.equals(mediaItem, p.mediaItem);
        }

        @Override
        public int hashCode() {
            // Leaves out both uids to match equals, whereas Media3 hashes them too.
            return java.util.Objects.hash(mediaItemIndex, mediaItem, periodIndex, positionMs, contentPositionMs,
                    adGroupIndex, adIndexInAdGroup);
        }
    }

    /** The set of EVENT_* flags that changed in one round of listener calls. */
    final class Events {
        private final java.util.BitSet flags;

        /**
         * Takes the event flags directly, whereas Media3's Events constructor takes a FlagSet.
         */
        public Events(int... events) {
            flags = new java.util.BitSet();
            for (int e : events) {
                flags.set(e);
            }
        }

        public boolean contains(int event) {
            return flags.get(event);
        }

        public boolean containsAny(int... events) {
            for (int e : events) {
                if (flags.get(e)) {
                    return true;
                }
            }
            return false;
        }

        public int size() {
            return flags.cardinality();
        }
    }
}
