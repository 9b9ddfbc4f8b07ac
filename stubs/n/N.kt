// Stand-in for Jetpack Compose animation: R8 names (ExitTransitionImpl H, ChangeSize u_2, size lambdas c_2, AnimatedContentScope h_2, AnimatedVisibilityScope r_2,
// ContentTransform v_2, AnimatedContentTransitionScopeImpl l_2, its SizeModifier k_2).
package n

import androidx.compose.animation.ChangeSize
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionData

interface h_2
interface r_2

/** ExitTransitionImpl: a = plus, static b = ExitTransition.None. */
open class H(override val data: TransitionData) : ExitTransition() {
    fun a(other: ExitTransition) = H(data.merge(other.data))
    companion object { @JvmField val b = H(TransitionData()) }
}

/** ChangeSize(alignment, size, animationSpec, clip). */
open class u_2(alignment: Any?, size: Any?, spec: Any?, clip: Boolean) : ChangeSize(alignment, size, spec, clip)

/** The default size lambdas of expandVertically (s) and shrinkVertically (t): every size maps to 0. */
class c_2 private constructor(private val name: String) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? = 0
    override fun toString() = name
    companion object {
        @JvmField val s = c_2("initialHeight")
        @JvmField val t = c_2("targetHeight")
    }
}

/** ContentTransform: c = targetContentZIndex. */
class v_2(@JvmField val c: N.e0_2)

/** AnimatedContentTransitionScopeImpl: d = the target sizes by state. */
class l_2 { @JvmField val d = l.y_2() }

/** The size modifier of AnimatedContent: b = the SizeTransform (an app.flow.N_2, or null). */
class k_2(@JvmField val b: N.V0<*>)
