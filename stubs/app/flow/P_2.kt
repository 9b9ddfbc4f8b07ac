// Stand-in for Jetpack Compose animation: R8 name of TransitionData; its six-value constructor sorts the given parts by kind.
package app.flow

import androidx.compose.animation.ChangeSize
import androidx.compose.animation.Fade
import androidx.compose.animation.Scale
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData

private fun <T> pick(parts: Array<out Any?>, type: Class<T>): T? = parts.firstOrNull { type.isInstance(it) }?.let(type::cast)

/** (fade/slide/changeSize/scale parts in R8's order, hold, effects, defaults mask): each part is recognised by its type. */
open class P_2(a: Any?, b: Any?, c: Any?, hold: Boolean, e: Any?, mask: Int) : TransitionData(
    pick(arrayOf(a, b, c, e), Fade::class.java), pick(arrayOf(a, b, c, e), Slide::class.java),
    pick(arrayOf(a, b, c, e), ChangeSize::class.java), pick(arrayOf(a, b, c, e), Scale::class.java), hold,
    @Suppress("UNCHECKED_CAST") (pick(arrayOf(a, b, c, e), Map::class.java) as Map<Any?, Any?>?) ?: emptyMap())
