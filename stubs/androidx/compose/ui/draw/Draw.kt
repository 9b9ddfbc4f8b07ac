// Stand-in for Jetpack Compose UI draw modifiers: clip, alpha, drawWithContent and friends (kept as data, never drawn).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.with

fun Modifier.clip(shape: Shape) = with("clip", shape)
fun Modifier.alpha(alpha: Float) = with("alpha", alpha)
fun Modifier.scale(scale: Float) = with("scale", scale)
fun Modifier.drawWithContent(onDraw: Any) = with("drawWithContent", null, onDraw)
fun Modifier.drawBehind(onDraw: Any) = with("drawBehind", null, onDraw)
fun Modifier.shadow(elevation: androidx.compose.ui.unit.Dp, shape: Shape) = with("shadow", elevation)

/** R8 class a: c = drawWithContent. */
object a { @JvmStatic fun c(m: Any?, block: Any) = androidx.compose.ui.modifierOf(m).drawWithContent(block) }
