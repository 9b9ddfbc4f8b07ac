/*
 * Builds the details screen's Material icons as vector images: each val runs its path steps
 * through the private icon helper, which places them on a 24 by 24 viewport with a solid black
 * fill. Each icon is built on its first read and then reused.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// The details screen's Material icons (24 x 24 viewport), each built on first use.

private fun icon(name: String, path: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(PathBuilder().apply(path).nodes, fill = SolidColor(Color.Black)).build()

/** Icons.Filled.Add: "Add to My List". */
val AddToListIcon: ImageVector by lazy {
    icon("Filled.Add") {
        // Traces a plus: from (19,13) the outline walks round two bars 2 units thick, spanning
        // 11..13, with arms reaching 5 and 19.
        moveTo(19f, 13f); horizontalLineToRelative(-6f); verticalLineToRelative(6f); horizontalLineToRelative(-2f)
        verticalLineToRelative(-6f); lineTo(5f, 13f); verticalLineToRelative(-2f); horizontalLineToRelative(6f)
        lineTo(11f, 5f); horizontalLineToRelative(2f); verticalLineToRelative(6f); horizontalLineToRelative(6f)
        verticalLineToRelative(2f); close()
    }
}

/** Icons.Filled.Check: the title is in My List (the same icon PlayerUtils.createCheckIcon builds). */
val InListIcon: ImageVector by lazy {
    icon("Filled.Check") {
        // Outlines a tick: (9,16.17) to (4.83,12), then to (3.41,13.41), down to (9,19) and up to
        // (21,7); close returns from (19.59,5.59).
        moveTo(9f, 16.17f); lineTo(4.83f, 12f); lineToRelative(-1.42f, 1.41f); lineTo(9f, 19f); lineTo(21f, 7f)
        lineToRelative(-1.41f, -1.41f); close()
    }
}

/** Icons.Filled.Download. */
val DownloadIcon: ImageVector by lazy {
    icon("Filled.Download") {
        // The tray bar spans y 18..20 and x 5..19; the arrow above it narrows from x 9..15 to a
        // tip at (12,16).
        moveTo(5f, 20f); horizontalLineToRelative(14f); verticalLineToRelative(-2f); lineTo(5f, 18f); verticalLineToRelative(2f); close()
        moveTo(19f, 9f); horizontalLineToRelative(-4f); lineTo(15f, 3f); lineTo(9f, 3f); verticalLineToRelative(6f)
        lineTo(5f, 9f); lineToRelative(7f, 7f); lineToRelative(7f, -7f); close()
    }
}

/** Icons.Filled.DownloadDone: the download is complete. */
val DownloadedIcon: ImageVector by lazy {
    icon("Filled.DownloadDone") {
        // The same tray bar as DownloadIcon, with a tick in place of the arrow.
        moveTo(5f, 18f); horizontalLineToRelative(14f); verticalLineToRelative(2f); lineTo(5f, 20f); verticalLineToRelative(-2f); close()
        moveTo(9.6f, 15.3f); lineTo(4.6f, 10.3f); lineToRelative(1.4f, -1.4f); lineToRelative(3.6f, 3.6f)
        lineToRelative(8f, -8f); lineToRelative(1.4f, 1.4f); lineTo(9.6f, 15.3f); close()
    }
}

/** Icons.Filled.Person: a cast member without a photo. */
val AvatarPlaceholderIcon: ImageVector by lazy {
    icon("Filled.Person") {
        // The head is a circle of radius 4 centred at (12,8), drawn as four curves; the shoulders
        // fill x 4..20, y 14..20.
        moveTo(12f, 12f); curveToRelative(2.21f, 0f, 4f, -1.79f, 4f, -4f); reflectiveCurveToRelative(-1.79f, -4f, -4f, -4f)
        reflectiveCurveToRelative(-4f, 1.79f, -4f, 4f); reflectiveCurveToRelative(1.79f, 4f, 4f, 4f); close()
        moveTo(12f, 14f); curveToRelative(-2.67f, 0f, -8f, 1.34f, -8f, 4f); verticalLineToRelative(2f)
        horizontalLineToRelative(16f); verticalLineToRelative(-2f); curveToRelative(0f, -2.66f, -5.33f, -4f, -8f, -4f); close()
    }
}
