// Stand-in for Jetpack Compose material3: invented names (material.*) of Typography, Shapes and ButtonColors.
package material

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

open class TextTheme(s: Array<TextStyle>) : app.material.TextTheme(s) {
    @JvmField val bodyLarge = s[9]
    @JvmField val labelLarge = s[12]
    @JvmField val title = s[7]
    @JvmField val body = s[10]
    @JvmField val label = s[12]
}

open class ShapeScale(@JvmField val dialogShape: Shape)

interface ButtonColors
