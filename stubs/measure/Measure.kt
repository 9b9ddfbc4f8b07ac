// Stand-in for Jetpack Compose UI layout: invented names of MeasurePolicy and ContentScale.
package measure

interface MeasurePolicy
interface BoxMeasurePolicy
interface ContentScale
object ContentScales { @JvmField val crop = androidx.compose.ui.layout.ContentScale.Crop }
