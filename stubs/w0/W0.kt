// Stand-in for Jetpack Compose UI layout: R8 names of MeasurePolicy and ContentScale.
package w0

import androidx.compose.ui.layout.ContentScale

interface H
interface L_2
object i_2 {
    @JvmField val a = ContentScale.Crop
    @JvmField val b = ContentScale.Fit
}
