@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.player.ui2.ContentCenterOffset
import app.player.ui2.ControlsVisibilityState
import app.player.ui2.HintTextLambdas

/** Icons.Filled.NearMe, built on first use. */
private val nearMeIcon: ImageVector by lazy {
    val path = PathBuilder().moveTo(21f, 3f).lineTo(3f, 10.53f).verticalLineToRelative(0.98f).lineToRelative(6.84f, 2.65f)
        .lineTo(12.48f, 21f).horizontalLineToRelative(0.98f).lineTo(21f, 3f).close()
    ImageVector.Builder("Filled.NearMe", 24.dp, 24.dp, 24f, 24f).addPath(path.nodes, fill = SolidColor(Color.Black)).build()
}

/**
 * The web player's remote pointer (R8 also calls it I4.n_2.f): while the pointer is shown, a
 * 40 dp ring centred on the pointer position of [state] and, at the top, the hint line
 * "Pointer on · Arrows move · OK selects · Back closes". Hidden, it draws nothing.
 */
@Composable
fun RemotePointerIndicator(state: ControlsVisibilityState) {
    if (!state.isControlsVisible) return
    // The ring's top left: the pointer position less half the ring's size (ContentCenterOffset).
    val centerOffset = ContentCenterOffset(state, with(LocalDensity.current) { 40.dp.roundToPx() })
    Box(Modifier.fillMaxSize()) {
        Box(
            Modifier.offset { IntOffset((centerOffset.b(this) as T0.h_2).a) }
                .size(40.dp)
                .background(Color(0xCC09111F), CircleShape)
                .border(2.dp, Color(0xFF00E5FF), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(nearMeIcon, contentDescription = "Remote pointer", modifier = Modifier.size(22.dp), tint = Color.White)
        }
        Surface(
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 24.dp),
            shape = CircleShape,
            color = Color(0xDD101522),
            contentColor = Color.White,
        ) {
            @Suppress("UNCHECKED_CAST")
            (HintTextLambdas.hintLambda as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }
}
