// Stand-in for Jetpack Compose foundation layout: Box/Row/FlowRow/Column/Spacer nodes, arrangements, scopes, size and padding modifiers (as data).
package androidx.compose.foundation.layout

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.with

object Arrangement {
    interface Horizontal : u.b_2, layout.HorizontalArrangement
    interface Vertical : u.d_2, layout.VerticalArrangement, app.compose.ui.layout.VerticalArrangement
    interface HorizontalOrVertical : Horizontal, Vertical
    open class Named(private val name: String) : HorizontalOrVertical { override fun toString() = name }
    open class SpacedAligned(val space: Dp, val rtlMirror: Boolean, val alignment: Any?) : HorizontalOrVertical {
        override fun toString() = "spacedBy($space)"
    }
    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    fun spacedBy(space: Dp): HorizontalOrVertical = u.g_2(space.value, true, null)
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = u.g_2(space.value, true, alignment)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = u.g_2(space.value, true, alignment)
}

interface LayoutScopeMarker
interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = with("align", alignment)
    fun Modifier.matchParentSize(): Modifier = with("matchParentSize")
}
interface RowScope : u.g0_2, layout.ButtonScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = with("weight", weight)
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = with("align", alignment)
}
interface ColumnScope : u.v_2 {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = with("weight", weight)
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = with("align", alignment)
}
object BoxScopeInstance : b_2()
object RowScopeInstance : RowScope
/** FlowRowScope (R8 name u.O_2): a row whose children wrap onto further lines. */
interface FlowRowScope : RowScope, u.O_2
object FlowRowScopeInstance : FlowRowScope
object ColumnScopeInstance : ColumnScope

open class BoxWithConstraintsScope(constraints: Long, density: Density) : app.compose.ui.layout.BoxWithConstraintsScope(constraints, density), BoxScope {
    val maxWidth get() = Dp(Constraints(b).maxWidth / a_2.density)
    val maxHeight get() = Dp(Constraints(b).maxHeight / a_2.density)
}

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, propagateMinConstraints: Boolean = false,
        content: @Composable BoxScope.() -> Unit) {
    // Only the modifier and content are kept, so contentAlignment and propagateMinConstraints are
    // dropped, whereas the library uses them to place the children.
    UiNode("Box", modifier) { BoxScopeInstance.content() }
}

@Composable
fun Box(modifier: Modifier) = UiNode("Box", modifier)

@Composable
fun BoxWithConstraints(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart,
                       propagateMinConstraints: Boolean = false, content: @Composable BoxWithConstraintsScope.() -> Unit) {
    // The constraints span the whole display in pixels from the system resources, not what the
    // parent offers as in the library, so maxWidth and maxHeight give the screen size whatever the
    // modifier or parent.
    val dm = Resources.getSystem().displayMetrics
    val scope = BoxWithConstraintsScope(Constraints.of(dm.widthPixels, dm.heightPixels).value, Density(dm.density))
    UiNode("Box", modifier) { scope.content() }
}

@Composable
fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        verticalAlignment: Alignment.Vertical = Alignment.Top, content: @Composable RowScope.() -> Unit) {
    // Arrangement and alignment are ignored here, as in Column and FlowRow, and nothing is
    // measured or placed.
    UiNode("Row", modifier) { RowScopeInstance.content() }
}

@Composable
fun FlowRow(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
            verticalArrangement: Arrangement.Vertical = Arrangement.Top, content: @Composable FlowRowScope.() -> Unit) {
    UiNode("FlowRow", modifier) { FlowRowScopeInstance.content() }
}

@Composable
fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
           horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: @Composable ColumnScope.() -> Unit) {
    UiNode("Column", modifier) { ColumnScopeInstance.content() }
}

@Composable
fun Spacer(modifier: Modifier) = UiNode("Spacer", modifier)

open class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : u.a0_2, u.PaddingValues,
    layout.PaddingValues, insets.PaddingValues {
    override fun toString() = "$start,$top,$end,$bottom"
}
fun PaddingValues(all: Dp) = PaddingValues(all, all, all, all)
fun PaddingValues(horizontal: Dp = 0.dp, vertical: Dp = 0.dp) = PaddingValues(horizontal, vertical, horizontal, vertical)

fun Modifier.padding(all: Dp) = with("padding", all)
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp) = with("padding", PaddingValues(horizontal, vertical))
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp) =
    with("padding", PaddingValues(start, top, end, bottom))
fun Modifier.padding(paddingValues: PaddingValues) = with("padding", paddingValues)
fun Modifier.size(size: Dp) = with("size", size)
fun Modifier.size(width: Dp, height: Dp) = with("size", "${width}x$height")
fun Modifier.width(width: Dp) = with("width", width)
fun Modifier.height(height: Dp) = with("height", height)
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified) = with("widthIn", "$min..$max")
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified) = with("heightIn", "$min..$max")
fun Modifier.fillMaxWidth(fraction: Float = 1f) = then(FillElement("fillMaxWidth", fraction))
fun Modifier.fillMaxHeight(fraction: Float = 1f) = then(FillElement("fillMaxHeight", fraction))
fun Modifier.fillMaxSize(fraction: Float = 1f) = then(FillElement("fillMaxSize", fraction))
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false) = with("aspectRatio", ratio)
fun Modifier.offset(x: Dp = 0.dp, y: Dp = 0.dp) = with("offset", "$x,$y")
/** An offset read at placement time; kept as its block (nothing is placed here). */
fun Modifier.offset(offset: Density.() -> androidx.compose.ui.unit.IntOffset) = with("offset", null, offset)
fun Modifier.wrapContentSize() = with("wrapContentSize")

class FillElement(name: String, fraction: Float) : androidx.compose.ui.Attr(name, if (fraction == 1f) null else fraction)
class HorizontalAlignElement(alignment: Any?) : androidx.compose.ui.Attr("align", alignment)
