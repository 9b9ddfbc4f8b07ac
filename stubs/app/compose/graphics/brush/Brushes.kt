// Stand-in for Jetpack Compose ui-graphics: invented name of Brush.verticalGradient.
package app.compose.graphics.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.colorOf

object Brushes { @JvmStatic fun gradient(colors: List<*>) = Brush.verticalGradient(colors.map(::colorOf)) }
