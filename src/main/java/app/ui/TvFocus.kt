package app.ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import app.tv.ui.FocusEmphasisModifier

/**
 * Makes the element reachable with the remote's arrows and, while focused, draws the TV focus emphasis over it
 * (FocusEmphasisModifier: an accent glow along its rounded outline that fades in and out with focus).
 */
@Suppress("UNCHECKED_CAST")
fun Modifier.tvFocusable(): Modifier =
    composed(FocusEmphasisModifier(false, RoundedCornerShape(8.dp)) as @Composable Modifier.() -> Modifier).focusable()
