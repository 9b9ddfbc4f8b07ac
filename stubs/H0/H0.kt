// Stand-in for Jetpack Compose ui-text: R8 names of TextStyle (I), TextLayoutResult (F_2: d() = hasVisualOverflow) and AndroidParagraph (a).
package H0

interface I
interface TextStyle

/** TextLayoutResult as Java reads it: d() = hasVisualOverflow. */
interface F_2 { fun d(): Boolean }

/**
 * AndroidParagraph(intrinsics, maxLines, ellipsis, constraints). Nothing is laid out: its lines are the text's
 * hard lines, so it overflows only when the text has more lines than maxLines.
 */
open class a(@JvmField val intrinsics: P0.c_2, @JvmField val maxLines: Int, @JvmField val ellipsis: Boolean, @JvmField val constraints: Long) {
    val hardLineCount: Int get() = intrinsics.text.split('\n').size
    val lineCount: Int get() = minOf(hardLineCount, maxLines)
    val didExceedMaxLines: Boolean get() = hardLineCount > maxLines
}
