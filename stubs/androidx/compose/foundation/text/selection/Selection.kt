// Stand-in for Jetpack Compose foundation text selection: Selection, SelectableInfo, SelectionLayout, CrossStatus, BoundaryFunction (data and rules only).
package androidx.compose.foundation.text.selection

import androidx.compose.ui.text.TextRange

/** What selection reads of a laid-out text: line of an offset, word around it, bidi direction at it.
 *  Nothing is laid out here, so a Text's layout is whatever implements this. */
interface SelectableTextLayout {
    fun getLineForOffset(offset: Int): Int
    fun getWordBoundary(offset: Int): TextRange
    fun getBidiRunDirection(offset: Int): ResolvedDirection
}

enum class ResolvedDirection { Ltr, Rtl }

enum class CrossStatus { CROSSED, NOT_CROSSED, COLLAPSED }

data class Selection(val start: AnchorInfo, val end: AnchorInfo, val handlesCrossed: Boolean = false) {
    data class AnchorInfo(val direction: ResolvedDirection, val offset: Int, val selectableId: Long)

    fun toTextRange() = TextRange(start.offset, end.offset)
}

/** One selectable text taking part in a selection gesture, with the raw handle offsets inside it. */
class SelectableInfo(val selectableId: Long, val slot: Int, val rawStartHandleOffset: Int, val rawEndHandleOffset: Int,
                     val rawPreviousHandleOffset: Int, val textLayoutResult: SelectableTextLayout) {
    val inputText get() = null
    fun anchorForOffset(offset: Int) = Selection.AnchorInfo(textLayoutResult.getBidiRunDirection(offset), offset, selectableId)

    /** Start and end of a selection made of this single selectable. */
    fun makeSingleLayoutSelection(start: Int, end: Int) = Selection(anchorForOffset(start), anchorForOffset(end), start > end)
}

interface SelectionLayout {
    val size: Int
    val crossStatus: CrossStatus
    val isStartHandle: Boolean
    val startInfo: SelectableInfo
    val endInfo: SelectableInfo
    val currentInfo: SelectableInfo
    val previousSelection: Selection?
}

/** A single-selectable layout (the case a lone Text gives). */
class SingleSelectionLayout(override val isStartHandle: Boolean, val info: SelectableInfo,
                            override val previousSelection: Selection? = null) : SelectionLayout {
    override val size get() = 1
    override val startInfo get() = info
    override val endInfo get() = info
    override val currentInfo get() = info
    override val crossStatus: CrossStatus
        get() = when {
            info.rawStartHandleOffset < info.rawEndHandleOffset -> CrossStatus.NOT_CROSSED
            info.rawStartHandleOffset > info.rawEndHandleOffset -> CrossStatus.CROSSED
            else -> CrossStatus.COLLAPSED
        }
}

/** Where a selection boundary falls around an offset of a selectable (a word, a paragraph ...). */
fun interface BoundaryFunction {
    fun getBoundary(info: SelectableInfo, offset: Int): TextRange
}
