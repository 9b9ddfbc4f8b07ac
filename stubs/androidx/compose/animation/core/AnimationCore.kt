// Stand-in for Jetpack Compose animation-core: animation specs (tween, spring) as data, converters, animate*AsState (jumps to the target; no frames here).
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

interface AnimationSpec<T> : o.k_2
interface FiniteAnimationSpec<T> : AnimationSpec<T>, o.z0_2

open class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Any? = null) : FiniteAnimationSpec<T>, o.y0_2 {
    override fun equals(other: Any?) = other is TweenSpec<*> && other.durationMillis == durationMillis && other.delay == delay &&
        other.easing == easing
    override fun hashCode() = (durationMillis * 31 + delay) * 31 + (easing?.hashCode() ?: 0)
    override fun toString() = "tween($durationMillis, $delay)"
}

open class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = Spring.StiffnessMedium, val visibilityThreshold: T? = null) :
    FiniteAnimationSpec<T>, o.f0_2 {
    override fun equals(other: Any?) = other is SpringSpec<*> && other.dampingRatio == dampingRatio && other.stiffness == stiffness &&
        other.visibilityThreshold == visibilityThreshold
    override fun hashCode() = (dampingRatio.hashCode() * 31 + stiffness.hashCode()) * 31 + (visibilityThreshold?.hashCode() ?: 0)
    override fun toString() = "spring($dampingRatio, $stiffness)"
}

object Spring {
    const val StiffnessHigh = 10_000f
    const val StiffnessMedium = 1500f
    const val StiffnessMediumLow = 400f
    const val StiffnessLow = 200f
    const val DampingRatioNoBouncy = 1f
}

/**
 * easing defaults to null here, whereas the library's tween defaults to FastOutSlowInEasing.
 */
fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): TweenSpec<T> = TweenSpec(durationMillis, delayMillis, easing)
fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = Spring.StiffnessMedium, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

/** Converts a value to and from its animation vector; only its identity matters here. */
open class TwoWayConverter<T>(val name: String) { override fun toString() = name }
val FloatVectorConverter = TwoWayConverter<Float>("Float")

private val defaultAnimation = spring<Float>(visibilityThreshold = 0.01f)

/** The value jumps to [targetValue]; [finishedListener] hears each new target once it is reached (at once). */
@Composable
fun <T> animateValueAsState(targetValue: T, typeConverter: TwoWayConverter<T>?, animationSpec: AnimationSpec<T>? = null,
                            visibilityThreshold: T? = null, label: String = "ValueAnimation",
                            finishedListener: ((T) -> Unit)? = null): State<T> {
    val state = remember { mutableStateOf(targetValue) }
    // The listener runs during the composition that changes the target, whereas the library calls
    // it from its animation coroutine after the last frame.
    if (state.value != targetValue) {
        state.value = targetValue
        finishedListener?.invoke(targetValue)
    }
    return state
}

@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = defaultAnimation, visibilityThreshold: Float = 0.01f,
                        label: String = "FloatAnimation", finishedListener: ((Float) -> Unit)? = null): State<Float> =
    animateValueAsState(targetValue, FloatVectorConverter, animationSpec, visibilityThreshold, label, finishedListener)

/** The default spec of animateFloatAsState (compared by identity by callers). */
val DefaultFloatSpring: SpringSpec<Float> get() = defaultAnimation
