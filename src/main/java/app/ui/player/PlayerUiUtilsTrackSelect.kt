@file:JvmName("PlayerUiUtils")
@file:JvmMultifileClass

package app.ui.player

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import app.player.ui2.QualityTrackInfo
import app.player.ui2.SubtitleTrackInfo

// The track menus' choices applied to the native player: a picked entry becomes the one override
// of its track type; null is the menu's first entry (subtitles "Off", quality "Auto").

/** Selects the chosen subtitle track, or turns subtitles off when [track] is null. */
fun applyAudioTrackSelection(player: Player, track: SubtitleTrackInfo?) {
    val builder = player.trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_TEXT)
    if (track == null) {
        builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
    } else {
        val groups = player.currentTracks.getGroups()
        // The menu may be older than the player's tracks; an index that is gone selects nothing.
        if (track.groupIndex >= groups.size) return
        builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
            .setOverrideForType(TrackSelectionOverride(groups[track.groupIndex].mediaTrackGroup, track.token))
    }
    player.trackSelectionParameters = builder.build()
}

/** Pins the chosen video quality, or returns to automatic quality when [track] is null. */
fun applyVideoTrackSelection(player: Player, track: QualityTrackInfo?) {
    val builder = player.trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_VIDEO)
    if (track != null) {
        val groups = player.currentTracks.getGroups()
        if (track.groupIndex >= groups.size) return
        builder.setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, false)
            .setOverrideForType(TrackSelectionOverride(groups[track.groupIndex].mediaTrackGroup, track.trackIndex))
    }
    player.trackSelectionParameters = builder.build()
}
