// Stand-in for Jetpack Compose UI layout: MeasurePolicy (kept as data: which layout and its arrangement/alignment), ContentScale.
package androidx.compose.ui.layout

interface MeasurePolicy : w0.H, measure.MeasurePolicy, measure.BoxMeasurePolicy, app.compose.ui.layout.MeasurePolicy

/** The policy of a Box, Row or Column: nothing is measured, the node takes its kind from it. */
class LayoutPolicy(val kind: String, val arrangement: Any? = null, val alignment: Any? = null) : MeasurePolicy,
    u.u_2, u.f0_2, layout.ColumnMeasurePolicy, layout.ColumnPolicy, layout.RowMeasurePolicy, layout.RowPolicy,
    app.compose.ui.layout.ColumnMeasurePolicy, app.compose.ui.layout.RowMeasurePolicy {
    companion object { val Empty = LayoutPolicy("Layout") }
}

class ContentScale private constructor(private val name: String) : w0.L_2, measure.ContentScale {
    override fun toString() = name
    companion object {
        val Crop = ContentScale("Crop")
        val Fit = ContentScale("Fit")
        val FillBounds = ContentScale("FillBounds")
        val FillWidth = ContentScale("FillWidth")
        val Inside = ContentScale("Inside")
        val None = ContentScale("None")
    }
}
