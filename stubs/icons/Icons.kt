// Stand-in for material-icons under invented names: the cache field the app keeps its built ExitToApp icon in
// (ExitToAppKt.a_2, filled by its first user) and Icons.Filled.KeyboardArrowRight (MaterialIcons.y).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight

object ExitToAppKt {
    @JvmField var a_2: androidx.compose.ui.graphics.vector.ImageVector? = null
}

object MaterialIcons {
    @JvmStatic fun y() = Icons.Filled.KeyboardArrowRight
}
