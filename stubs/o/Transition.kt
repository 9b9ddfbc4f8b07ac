// Stand-in for Jetpack Compose animation-core: R8 names of Transition (t0_2: i = its animations, j = its child transitions), Transition.Segment (p0_2),
// TransitionAnimationState (r0_2), DeferredAnimation (o0_2), the frame loop that animateTo launches (s0_2), InfiniteTransition (J_2) and its
// animation states (F_2), and the R8 lambda group G (new G(kind, captured)).
package o

class t0_2 {
    @JvmField val i = X.s<r0_2>()
    @JvmField val j = X.s<t0_2>()
}

/** Segment: b = initialState, c = targetState. */
class p0_2(private val initialState: Any?, private val targetState: Any?) {
    fun b() = initialState
    fun c() = targetState
}

open class r0_2

/** DeferredAnimation: a = the animation it set up on the transition (null until it animates). */
class o0_2 { @JvmField var a: r0_2? = null }

/** The frame loop of Transition.animateTo: nothing is drawn here, so no frame comes and it ends at once. */
class s0_2(@JvmField val a: t0_2, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** InfiniteTransition: a = its animations, b = refreshChildNeeded. */
class J_2 {
    @JvmField val a = P.d_2<F_2>(arrayOfNulls(16))
    @JvmField val b: N.b0_2<Boolean> = androidx.compose.runtime.mutableStateOf(false)
}

open class F_2

/** An R8 lambda group: a = its kind, b = what it captured (kind 16: the text-input owner, z0.S_2). */
class G(@JvmField val a: Int, @JvmField val b: Any?)
