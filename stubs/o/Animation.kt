// Stand-in for Jetpack Compose animation-core: R8 names (AnimationSpec k_2, FiniteAnimationSpec z0_2 and A_2, TweenSpec y0_2, SpringSpec f0_2, AnimationSpecKt c_2, AnimateAsState f_2, Float converter A0).
package o

import androidx.compose.animation.core.DefaultFloatSpring
import androidx.compose.animation.core.FloatVectorConverter
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.ui.node.runComposable

interface k_2
interface A_2
interface z0_2 : k_2, A_2
interface y0_2 : z0_2
interface f0_2 : z0_2

object c_2 {
    /** tween$default(durationMillis, delayMillis, easing, mask). */
    @JvmStatic fun m(duration: Int, delay: Int, easing: Any?, mask: Int): TweenSpec<Any?> =
        TweenSpec(if (mask and 1 != 0) 300 else duration, if (mask and 2 != 0) 0 else delay, if (mask and 4 != 0) null else easing)
    /** spring$default(dampingRatio, visibilityThreshold, mask); bit 1 of the mask is the stiffness R8 left out. */
    @JvmStatic fun l(dampingRatio: Float, threshold: Any?, mask: Int): SpringSpec<Any?> =
        SpringSpec(if (mask and 1 != 0) 1f else dampingRatio, Spring.StiffnessMedium, if (mask and 4 != 0) null else threshold)
}

object A0 { @JvmField val a: TwoWayConverter<Float> = FloatVectorConverter }

object f_2 {
    @JvmField val a: SpringSpec<Float> = DefaultFloatSpring
    /** animateValueAsState(target, converter, spec, visibilityThreshold, label, finishedListener) + composer, flags, mask. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(target: Float, converter: Any?, spec: Any?, threshold: Float, label: String?, finished: Any?, c: Any?,
                     changed: Int, mask: Int): N.V0<Float> {
        var r: androidx.compose.runtime.State<Float>? = null
        runComposable(c) {
            r = animateValueAsState(target, converter as TwoWayConverter<Float>?, spec as? androidx.compose.animation.core.AnimationSpec<Float>,
                threshold, label ?: "ValueAnimation", (finished as Function1<Any?, Any?>?)?.let { f -> { v: Float -> f(v); Unit } })
        }
        return r as N.V0<Float>
    }
}
