// Stand-in for Jetpack Compose material-icons-extended: the filled player icons the app's controls take from it
// (Replay10, Forward10), each an ImageVector built once from a plain 24x24 outline.
@file:JvmName("PlayerIcons")

package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private fun extendedIcon(name: String, path: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder("Filled.$name", 24.dp, 24.dp, 24f, 24f)
        .addPath(PathBuilder().apply(path).nodes, fill = SolidColor(Color.Black)).build()

private val replay10 by lazy {
    extendedIcon("Replay10") { moveTo(12f, 5f); verticalLineTo(1f); lineTo(7f, 6f); lineToRelative(5f, 5f); verticalLineTo(7f); close() }
}

private val forward10 by lazy {
    extendedIcon("Forward10") { moveTo(12f, 5f); verticalLineTo(1f); lineToRelative(5f, 5f); lineToRelative(-5f, 5f); verticalLineTo(7f); close() }
}

val Icons.Filled.Replay10: ImageVector get() = replay10
val Icons.Filled.Forward10: ImageVector get() = forward10
