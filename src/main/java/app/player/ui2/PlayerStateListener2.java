/*
 * Mirrors ExoPlayer listener events into UI state: whether it is playing, position, duration,
 * buffering, and the subtitle, audio and video track lists. Each callback writes only the states
 * tied to its event, reading the player directly where the event carries no value. While the
 * subtitleImportPending flag is set, each track change looks for the text track whose format id
 * marks an imported subtitle file. When it finds one, it forces that track to be selected and
 * clears the flag, so the selection happens once per import.
 */
package app.player.ui2;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.home2.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;
import media.PlayerListener;
import media.PositionInfo;
import media.TrackGroup;
import media.TrackSelectionOverride;
import media.Tracks;
import media.TracksGroup;
import playerimpl.ExoPlayerImpl;
import app.ui.player.PlayerUiUtils;
import ranges.IntProgressionIterator;
import runtime.MutableLongState;
import runtime.MutableState;
import trackselection.TrackSelectionParameters;
import trackselection.TrackSelectionParametersBuilder;

import java.util.NoSuchElementException;

public final class PlayerStateListener2 implements PlayerListener {
    public final ExoPlayer player;
    public final MutableState isPlaying;
    public final MutableLongState position;
    public final MutableLongState duration;
    public final MutableState isBuffering;
    public final MutableState subtitleTracks;
    public final MutableState audioTracks;
    public final MutableState videoTracks;
    public final MutableState subtitleImportPending;

    public PlayerStateListener2(ExoPlayer player, MutableState isPlaying, MutableLongState position, MutableLongState duration, MutableState isBuffering, MutableState subtitleTracks, MutableState audioTracks, MutableState videoTracks, MutableState subtitleImportPending) {
        this.player = player;
        this.isPlaying = isPlaying;
        this.position = position;
        this.duration = duration;
        this.isBuffering = isBuffering;
        this.subtitleTracks = subtitleTracks;
        this.audioTracks = audioTracks;
        this.videoTracks = videoTracks;
        this.subtitleImportPending = subtitleImportPending;
    }

    @Override
    public void onIsPlayingChanged(boolean playing) {
        // Position and duration are refreshed on every play or pause change, so the UI snapshot
        // agrees with the new playing state.
        this.isPlaying.setValue(playing);
        PlayerUiUtils.updateLongState(this.position, ComposeHelpers.clampToNonNegative(((ExoPlayerImpl) this.player).getCurrentPosition()));
        this.duration.setLongValue(ComposeHelpers.clampToNonNegative(((ExoPlayerImpl) this.player).getDuration()));
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Every state other than STATE_BUFFERING clears the buffering flag, including idle and
        // ended.
        this.isBuffering.setValue(Boolean.valueOf(state == Player.STATE_BUFFERING));
        // Duration is re-read only on STATE_READY, when the player normally knows it. Other
        // states leave the last value in place.
        if (state == Player.STATE_READY) {
            this.duration.setLongValue(ComposeHelpers.clampToNonNegative(((ExoPlayerImpl) this.player).getDuration()));
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        // The position comes from the event itself rather than from the player. A seek or jump
        // therefore shows up at once.
        PlayerUiUtils.updateLongState(this.position, ComposeHelpers.clampToNonNegative(newPosition.positionMs));
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        // All three lists are rebuilt from the full Tracks object on every change, replacing the
        // previous lists instead of merging with them.
        this.subtitleTracks.setValue(PlayerUiUtils.subtitleTrackItems(tracks));
        this.audioTracks.setValue(PlayerUiUtils.audioTrackItems(tracks));
        this.videoTracks.setValue(PlayerUiUtils.videoTrackItems(tracks));
        MutableState importPending = this.subtitleImportPending;
        // The flag is cleared only once the imported track is found. If it has not appeared yet, a
        // later track change tries again.
        if (((Boolean) importPending.getValue()).booleanValue()) {
            Iterable<TracksGroup> iterable = tracks.groups;
            Intrinsics.checkNotNullExpressionValue(iterable, "getGroups(...)");
            // Select the first text track that was imported from a subtitle file
            for (TracksGroup group : iterable) {
                // The outer loop only checks that some format
                // carries the imported id, and the inner loop finds its index. The outer match
                // guarantees the inner loop succeeds before reaching the throw.
                if (group.mediaTrackGroup.type == C.TRACK_TYPE_TEXT) {
                    IntProgressionIterator it = ComposeHelpers.until(0, group.length).iterator();
                    while (it.hasNext) {
                        if (Intrinsics.areEqual(group.mediaTrackGroup.formats[it.nextInt()].id, "talbefen-imported-subtitle")) {
                            TrackGroup trackGroup = group.mediaTrackGroup;
                            // This is a second pass over the same group to get the matching index.
                            // For example, if formats[2] carries the id, the pass stops at index
                            // 2.
                            IntProgressionIterator indices = ComposeHelpers.until(0, group.length).iterator();
                            while (true) {
                                if (!indices.hasNext) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                int index = indices.nextInt();
                                if (Intrinsics.areEqual(trackGroup.formats[index].id, "talbefen-imported-subtitle")) {
                                    // The flag is cleared before the new parameters are applied.
                                    // Any track change that follows then leaves the user's later
                                    // subtitle choice alone.
                                    importPending.setValue(Boolean.FALSE);
                                    ExoPlayerImpl playerImpl = (ExoPlayerImpl) this.player;
                                    TrackSelectionParameters parameters = playerImpl.getTrackSelectionParameters();
                                    parameters.getClass();
                                    TrackSelectionParametersBuilder builder = new TrackSelectionParametersBuilder(parameters);
                                    // Earlier overrides of this type are dropped and the type is
                                    // re-enabled, so neither an old choice nor a disabled state
                                    // can keep the imported track off.
                                    builder.clearOverridesOfType(3);
                                    builder.setTrackTypeDisabled(3, false);
                                    TrackSelectionOverride override = new TrackSelectionOverride(trackGroup, index);
                                    // The override map is keyed by track group, so this replaces
                                    // any override already held for the same group.
                                    builder.overrides.put(override.mediaTrackGroup, override);
                                    playerImpl.setTrackSelectionParameters(new TrackSelectionParameters(builder));
                                    // Only the first matching track of the first matching group is
                                    // selected.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
