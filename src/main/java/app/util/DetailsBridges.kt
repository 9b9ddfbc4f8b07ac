package app.util

// Calls the Kotlin half of ComposeUtils makes in another form than the classes they reach define:
// the details screen's cast load and download state, the remote pointer's state, and the word
// snapping of text selection.

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.ui.unit.IntOffset
import app.catalog.SearchRepository
import app.model.CatalogItem
import app.player.ui2.ControlsVisibilityState
import download.DownloadState
import app.catalog.loadCast as catalogLoadCast

/** The title's "Top Cast" (app.catalog.loadCast). */
internal suspend fun SearchRepository.loadCast(movie: CatalogItem) = catalogLoadCast(movie)

/** Only state 3 is complete (DownloadState.isCompleted). */
internal fun DownloadState.isComplete(): Boolean = isCompleted()

/** The media3 download state: 0 queued, 1 stopped, 2 downloading, 3 complete, 4 failed. */
internal val DownloadState.status: Int get() = state

/** Whether the remote pointer is shown. */
internal fun ControlsVisibilityState.isVisible(): Boolean = isControlsVisible

/** The top-left corner of a [sizePx]-wide pointer centred on the pointer position. */
internal fun ControlsVisibilityState.offsetFor(sizePx: Int): IntOffset {
    val pointer = androidx.compose.ui.geometry.Offset(pointerOffset)
    return IntOffset(Math.round(pointer.x) - sizePx / 2, Math.round(pointer.y) - sizePx / 2)
}

/**
 * Snaps the moving handle at [currentOffset] to an edge of the word under it, confined to the
 * handle's line. An edge equal to [otherOffset] would make the selection empty, so the other edge
 * is taken; otherwise the nearer edge in the drag direction wins.
 */
internal fun snapAnchor(info: SelectableInfo, currentOffset: Int, otherOffset: Int, layout: SelectionLayout, currentLine: Lazy<Int>): Selection.AnchorInfo {
    val text = info.textLayoutResult
    val line = currentLine.value
    val word = text.getWordBoundary(currentOffset)
    var start = word.start
    // A word running onto other lines (hyphenation, very long words) is cut at this line's ends.
    while (start < currentOffset && text.getLineForOffset(start) != line) start++
    var end = word.end
    while (end > currentOffset && text.getLineForOffset(end) != line) end--
    if (start == otherOffset) return info.anchorForOffset(end)
    if (end == otherOffset) return info.anchorForOffset(start)
    val threshold = (start + end) / 2
    val crossed = layout.crossStatus == CrossStatus.CROSSED
    val offset = if (layout.isStartHandle xor crossed) {
        if (currentOffset <= threshold) start else end
    } else {
        if (currentOffset >= threshold) end else start
    }
    return info.anchorForOffset(offset)
}
