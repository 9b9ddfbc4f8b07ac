// Stand-in for Jetpack Compose foundation interaction: R8 names of Interaction (i_2) and MutableInteractionSource (j_2: a = its flow, b = tryEmit).
package t

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

interface i_2

open class j_2 {
    @JvmField val a = MutableSharedFlow<i_2>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    fun b(interaction: i_2) = a.tryEmit(interaction)
}
