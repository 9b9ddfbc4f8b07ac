// Stand-in for androidx.media3.common.BasePlayer: Player conveniences written on top of a few abstract members.
package androidx.media3.common;

import java.util.Collections;
import java.util.List;

public abstract class BasePlayer implements Player {
    protected BasePlayer() {}

    /** Seeks within or to an item; the command says which kind of seek the caller asked for. */
    public abstract void seekTo(int mediaItemIndex, long positionMs, int seekCommand, boolean isRepeatingCurrentItem);

    @Override
    public final void setMediaItem(MediaItem mediaItem) {
        setMediaItems(Collections.singletonList(mediaItem));
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem, long startPositionMs) {
        setMediaItems(Collections.singletonList(mediaItem), 0, startPositionMs);
    }

    @Override
    public final void setMediaItems(List<MediaItem> mediaItems) {
        setMediaItems(mediaItems, true);
    }

    @Override
    public final void play() {
        setPlayWhenReady(true);
    }

    @Override
    public final void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public final boolean isPlaying() {
        return getPlaybackState() == STATE_READY && getPlayWhenReady() && getPlaybackSuppressionReason() == PLAYBACK_SUPPRESSION_REASON_NONE;
    }

    @Override
    public final void seekToDefaultPosition() {
        seekTo(getCurrentMediaItemIndex(), C.TIME_UNSET, COMMAND_SEEK_TO_DEFAULT_POSITION, false);
    }

    @Override
    public final void seekTo(long positionMs) {
        seekToCurrentItem(positionMs, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM);
    }

    @Override
    public final void seekTo(int mediaItemIndex, long positionMs) {
        // This stub passes COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, where the library passes
        // COMMAND_SEEK_TO_MEDIA_ITEM.
        seekTo(mediaItemIndex, positionMs, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, false);
    }

    @Override
    public final void seekBack() {
        seekToOffset(-getSeekBackIncrement(), COMMAND_SEEK_BACK);
    }

    @Override
    public final void seekForward() {
        seekToOffset(getSeekForwardIncrement(), COMMAND_SEEK_FORWARD);
    }

    /** Seeks in the current item (BasePlayer.seekToCurrentItem). */
    public final void seekToCurrentItem(long positionMs, int seekCommand) {
        seekTo(getCurrentMediaItemIndex(), positionMs, seekCommand, false);
    }

    private void seekToOffset(long offsetMs, int seekCommand) {
        long positionMs = getCurrentPosition() + offsetMs;
        long durationMs = getDuration();
        if (durationMs != C.TIME_UNSET) {
            positionMs = Math.min(positionMs, durationMs);
        }
        seekToCurrentItem(Math.max(positionMs, 0), seekCommand);
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        setPlaybackParameters(getPlaybackParameters().withSpeed(speed));
    }

    @Override
    public final void addMediaItem(MediaItem mediaItem) {
        // This stub re-sets the whole list at the current index and position, where the library
        // appends the item through addMediaItems.
        List<MediaItem> items = new java.util.ArrayList<>();
        for (int i = 0; i < getMediaItemCount(); i++) {
            items.add(getMediaItemAt(i));
        }
        items.add(mediaItem);
        if (getMediaItemCount() == 0) {
            setMediaItems(items);
        } else {
            setMediaItems(items, getCurrentMediaItemIndex(), getCurrentPosition());
        }
    }

    @Override
    public final MediaItem getCurrentMediaItem() {
        int index = getCurrentMediaItemIndex();
        return index >= 0 && index < getMediaItemCount() ? getMediaItemAt(index) : null;
    }

    @Override
    public final int getBufferedPercentage() {
        long position = getBufferedPosition();
        long duration = getDuration();
        return position == C.TIME_UNSET || duration == C.TIME_UNSET ? 0
                : duration == 0 ? 100 : androidx.media3.common.util.Util.constrainValue((int) ((position * 100) / duration), 0, 100);
    }

    @Override
    public final boolean isCurrentMediaItemSeekable() {
        // This stub judges seekability from a known duration, not from the timeline window's
        // seekable flag as the library does.
        return getCurrentMediaItem() != null && getDuration() != C.TIME_UNSET;
    }

    @Override
    public final long getContentDuration() {
        // This stub returns getDuration(), where the library reads the current window's duration
        // from the timeline.
        return getDuration();
    }
}
