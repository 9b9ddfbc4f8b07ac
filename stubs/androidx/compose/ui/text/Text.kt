// Stand-in for Jetpack Compose ui-text: TextStyle, TextRange, FontWeight, FontStyle, TextAlign, TextOverflow (data only).
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Holds text styling, selection ranges and a layout result as plain data; nothing here measures or
 * draws text.
 */
open class TextStyle(val color: Color = Color.Unspecified, val fontSize: TextUnit = TextUnit.Unspecified,
                     val fontWeight: FontWeight? = null, val textAlign: TextAlign? = null, val name: String = "") :
    H0.I, H0.TextStyle, text.TextStyle {
    fun copy(color: Color = this.color, fontSize: TextUnit = this.fontSize, fontWeight: FontWeight? = this.fontWeight,
             textAlign: TextAlign? = this.textAlign) = TextStyle(color, fontSize, fontWeight, textAlign, name)
    override fun toString() = name.ifEmpty { "TextStyle" }
    companion object { val Default = TextStyle() }
}

@JvmInline value class TextRange(val packed: Long) {
    val start get() = (packed shr 32).toInt()
    val end get() = packed.toInt()
    val min get() = minOf(start, end)
    val max get() = maxOf(start, end)
    val collapsed get() = start == end
    val length get() = max - min
    override fun toString() = "TextRange($start, $end)"
    companion object { val Zero = TextRange(0, 0) }
}
/**
 * There is no check here: Compose rejects a negative start or end, while this packs it as given.
 */
fun TextRange(start: Int, end: Int) = TextRange((start.toLong() shl 32) or (end.toLong() and 0xffffffffL))
fun TextRange(index: Int) = TextRange(index, index)

/** The result of laying out a text. Nothing is measured: its lines are the hard lines, cut at maxLines. */
class TextLayoutResult(val text: String, val style: TextStyle = TextStyle.Default, val maxLines: Int = Int.MAX_VALUE) : H0.F_2 {
    val lineCount: Int get() = minOf(text.split('\n').size, maxLines)
    val hasVisualOverflow: Boolean get() = text.split('\n').size > maxLines
    val didOverflowHeight: Boolean get() = hasVisualOverflow
    override fun d() = hasVisualOverflow
}
