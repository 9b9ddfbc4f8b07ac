// Stand-in for Jetpack Compose animation: R8 name of EnterTransitionImpl (a = plus, static b = EnterTransition.None).
package app.flow

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.TransitionData

open class G(override val data: TransitionData) : EnterTransition() {
    fun a(other: EnterTransition) = G(data.merge(other.data))
    companion object { @JvmField val b = G(TransitionData()) }
}
