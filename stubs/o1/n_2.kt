// Stand-in for an R8-merged class: Compose runtime StateFlow.collectAsState (c) and kotlin-stdlib's failure helpers (m = error(), IllegalStateException; l = require() failure, IllegalArgumentException).
package o1

import androidx.compose.runtime.Composer
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow

object n_2 {
    /** collectAsState() on a StateFlow, with the composer handed over from Java. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(flow: Any?, composer: Any?): N.V0<Any?> {
        val stateFlow = flow as StateFlow<Any?>
        return androidx.compose.runtime.flowState(composer as Composer, stateFlow, stateFlow.value, EmptyCoroutineContext)
    }

    @JvmStatic fun m(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic fun l(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
}
