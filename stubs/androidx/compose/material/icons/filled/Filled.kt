// Stand-in for Jetpack Compose material-icons-core: the filled icons the R8-merged getters hand out (Pause, PlayArrow, KeyboardArrowRight, SkipNext, Memory, ArrowBack, Error, Lock, ArrowDropDown, Info, Devices, AccountCircle, Person),
// each an ImageVector built once from its 24x24 path.
@file:JvmName("FilledIcons")

package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private fun filledIcon(name: String, path: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder("Filled.$name", 24.dp, 24.dp, 24f, 24f)
        .addPath(PathBuilder().apply(path).nodes, fill = SolidColor(Color.Black)).build()

private val pause by lazy {
    filledIcon("Pause") {
        moveTo(6f, 19f); horizontalLineToRelative(4f); verticalLineTo(5f); horizontalLineTo(6f); verticalLineToRelative(14f); close()
        moveTo(14f, 5f); verticalLineToRelative(14f); horizontalLineToRelative(4f); verticalLineTo(5f); horizontalLineToRelative(-4f); close()
    }
}

private val playArrow by lazy {
    filledIcon("PlayArrow") { moveTo(8f, 5f); verticalLineToRelative(14f); lineToRelative(11f, -7f); close() }
}

private val keyboardArrowRight by lazy {
    filledIcon("KeyboardArrowRight") {
        moveTo(8.59f, 16.59f); lineTo(13.17f, 12f); lineTo(8.59f, 7.41f); lineTo(10f, 6f); lineToRelative(6f, 6f); lineToRelative(-6f, 6f); close()
    }
}

private val skipNext by lazy {
    filledIcon("SkipNext") {
        moveTo(6f, 18f); lineToRelative(8.5f, -6f); lineTo(6f, 6f); close()
        moveTo(16f, 6f); verticalLineToRelative(12f); horizontalLineToRelative(2f); verticalLineTo(6f); close()
    }
}

/**
 * Memory is a plain square here, where Compose's Memory icon draws a chip with pins.
 */
private val memory by lazy {
    filledIcon("Memory") { moveTo(6f, 6f); horizontalLineToRelative(12f); verticalLineToRelative(12f); horizontalLineTo(6f); close() }
}

private val arrowBack by lazy {
    filledIcon("ArrowBack") { moveTo(20f, 11f); horizontalLineTo(7.83f); lineToRelative(5.59f, -5.59f); lineTo(12f, 4f); lineToRelative(-8f, 8f); lineToRelative(8f, 8f); lineToRelative(1.41f, -1.41f); lineTo(7.83f, 13f); horizontalLineTo(20f); close() }
}

/**
 * Error is a diamond here, not Compose's circle with an exclamation mark; AccountCircle reuses the
 * same diamond.
 */
private val error by lazy {
    filledIcon("Error") { moveTo(12f, 2f); lineTo(22f, 12f); lineTo(12f, 22f); lineTo(2f, 12f); close() }
}

/**
 * Lock, Info and Devices are single rectangles here rather than Compose's padlock, circled i and
 * device outlines.
 */
private val lock by lazy {
    filledIcon("Lock") { moveTo(6f, 10f); horizontalLineToRelative(12f); verticalLineToRelative(11f); horizontalLineTo(6f); close() }
}

private val arrowDropDown by lazy { filledIcon("ArrowDropDown") { moveTo(7f, 10f); lineToRelative(5f, 5f); lineToRelative(5f, -5f); close() } }

private val info by lazy { filledIcon("Info") { moveTo(11f, 7f); horizontalLineToRelative(2f); verticalLineToRelative(10f); horizontalLineToRelative(-2f); close() } }

private val devices by lazy { filledIcon("Devices") { moveTo(2f, 6f); horizontalLineToRelative(16f); verticalLineToRelative(10f); horizontalLineTo(2f); close() } }

private val accountCircle by lazy { filledIcon("AccountCircle") { moveTo(12f, 2f); lineTo(22f, 12f); lineTo(12f, 22f); lineTo(2f, 12f); close() } }

/**
 * Person is a diamond over a trapezoid here, where Compose draws a round head and shoulders.
 */
private val person by lazy {
    filledIcon("Person") { moveTo(12f, 4f); lineTo(16f, 8f); lineTo(12f, 12f); lineTo(8f, 8f); close(); moveTo(4f, 20f); lineTo(6f, 14f); horizontalLineTo(18f); lineTo(20f, 20f); close() }
}

val Icons.Filled.Pause: ImageVector get() = pause
val Icons.Filled.PlayArrow: ImageVector get() = playArrow
val Icons.Filled.KeyboardArrowRight: ImageVector get() = keyboardArrowRight
val Icons.Filled.SkipNext: ImageVector get() = skipNext
val Icons.Filled.Memory: ImageVector get() = memory
val Icons.Filled.ArrowBack: ImageVector get() = arrowBack
val Icons.Filled.Error: ImageVector get() = error
val Icons.Filled.Lock: ImageVector get() = lock
val Icons.Filled.ArrowDropDown: ImageVector get() = arrowDropDown
val Icons.Filled.Info: ImageVector get() = info
val Icons.Filled.Devices: ImageVector get() = devices
val Icons.Filled.AccountCircle: ImageVector get() = accountCircle
val Icons.Filled.Person: ImageVector get() = person
