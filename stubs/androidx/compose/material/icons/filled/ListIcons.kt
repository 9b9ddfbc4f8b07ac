// Stand-in for Jetpack Compose material-icons-core: Icons.Filled.Add and Icons.Filled.Check (the My List button's
// icons that the R8-merged getters b_2.C() and b5.d_2.D() hand out), each an ImageVector built once from its 24x24 path.
@file:JvmName("ListIcons")

package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private fun listIcon(name: String, path: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder("Filled.$name", 24.dp, 24.dp, 24f, 24f)
        .addPath(PathBuilder().apply(path).nodes, fill = SolidColor(Color.Black)).build()

private val add by lazy {
    listIcon("Add") {
        moveTo(19f, 13f); horizontalLineToRelative(-6f); verticalLineToRelative(6f); horizontalLineToRelative(-2f)
        verticalLineToRelative(-6f); lineTo(5f, 13f); verticalLineToRelative(-2f); horizontalLineToRelative(6f)
        lineTo(11f, 5f); horizontalLineToRelative(2f); verticalLineToRelative(6f); horizontalLineToRelative(6f)
        verticalLineToRelative(2f); close()
    }
}

private val check by lazy {
    listIcon("Check") {
        moveTo(9f, 16.17f); lineTo(4.83f, 12f); lineToRelative(-1.42f, 1.41f); lineTo(9f, 19f); lineTo(21f, 7f)
        lineToRelative(-1.41f, -1.41f); close()
    }
}

val Icons.Filled.Add: ImageVector get() = add
val Icons.Filled.Check: ImageVector get() = check
