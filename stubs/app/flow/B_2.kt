// Stand-in for Jetpack Compose animation (EnterExitTransitionKt): a/b = fadeIn/fadeOut$default, field a = the default fade spring.
package app.flow

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object B_2 {
    /** spring(stiffness = StiffnessMediumLow), the default spec of fades and slides. */
    @JvmField val a: o.z0_2 = spring<Float>(stiffness = 400f)

    @Suppress("UNCHECKED_CAST")
    private fun spec(s: Any?, mask: Int) = (if (mask and 1 != 0) null else s) as FiniteAnimationSpec<Float>? ?: a as FiniteAnimationSpec<Float>

    /** fadeIn$default(animationSpec, mask); bit 1 is the initial alpha (0). */
    @JvmStatic fun a(spec: Any?, mask: Int) = fadeIn(spec(spec, mask), 0f)
    /** fadeOut$default(animationSpec, mask); bit 1 is the target alpha (0). */
    @JvmStatic fun b(spec: Any?, mask: Int) = fadeOut(spec(spec, mask), 0f)
}
