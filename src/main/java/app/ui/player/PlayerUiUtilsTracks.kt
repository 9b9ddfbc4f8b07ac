@file:JvmName("PlayerUiUtils")
@file:JvmMultifileClass

package app.ui.player

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Tracks
import app.player.ui2.AudioTrackInfo
import app.player.ui2.QualityTrackInfo
import app.player.ui2.SortComparator
import app.player.ui2.SubtitleTrackInfo
import java.util.Locale

/**
 * The native player's track lists for its audio, subtitle and quality menus, built from the
 * player's current tracks. Only tracks the device can play are listed; each entry keeps its group
 * and track index (for a TrackSelectionOverride) and whether it is selected now.
 */
private inline fun <T> tracksOfType(tracks: Tracks, type: Int, entry: (groupIndex: Int, trackIndex: Int, format: Format, selected: Boolean) -> T?): List<T> {
    val out = ArrayList<T>()
    tracks.getGroups().forEachIndexed { groupIndex, group: Tracks.Group ->
        if (group.type != type) return@forEachIndexed
        for (trackIndex in 0 until group.length) {
            if (!group.isTrackSupported(trackIndex)) continue
            entry(groupIndex, trackIndex, group.getTrackFormat(trackIndex), group.isTrackSelected(trackIndex))?.let(out::add)
        }
    }
    return out
}

/** A track's name: its own label, else its language's English name, else "<kind> <n>". */
private fun trackLabel(format: Format, kind: String, number: Int): String {
    format.label?.takeIf { it.isNotBlank() }?.let { return it }
    val language = format.language?.takeIf { it.isNotBlank() && it != "und" && it != C.LANGUAGE_UNDETERMINED }
    val display = language?.let { Locale.forLanguageTag(it).getDisplayLanguage(Locale.ENGLISH) }
    return if (!display.isNullOrBlank()) display else "$kind $number"
}

/** The audio tracks ("Audio track" menu). */
fun audioTrackItems(tracks: Tracks): List<AudioTrackInfo> {
    var number = 0
    return tracksOfType(tracks, C.TRACK_TYPE_AUDIO) { g, i, format, selected ->
        number++
        AudioTrackInfo(g, i, format.language, trackLabel(format, "Audio", number), selected)
    }
}

/** The text tracks, an imported subtitle file among them ("Subtitles" menu). */
fun subtitleTrackItems(tracks: Tracks): List<SubtitleTrackInfo> {
    var number = 0
    return tracksOfType(tracks, C.TRACK_TYPE_TEXT) { g, i, format, selected ->
        number++
        SubtitleTrackInfo(g, i, format.language, trackLabel(format, "Subtitle", number), selected)
    }
}

/**
 * The video qualities ("Quality" menu): one entry per height, highest first (SortComparator), labelled "<h>p"; a
 * selected track wins over an unselected one of the same height. Tracks without a height are left
 * out.
 */
fun videoTrackItems(tracks: Tracks): List<QualityTrackInfo> {
    val byHeight = LinkedHashMap<Int, QualityTrackInfo>()
    tracksOfType(tracks, C.TRACK_TYPE_VIDEO) { g, i, format, selected ->
        if (format.height > 0) QualityTrackInfo(g, i, format.height, "${format.height}p", selected) else null
    }.forEach { info ->
        val kept = byHeight[info.height]
        if (kept == null || (!kept.isSelected && info.isSelected)) byHeight[info.height] = info
    }
    return byHeight.values.sortedWith(SortComparator(4))
}
