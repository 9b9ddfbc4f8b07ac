// Stand-in for kotlinx-coroutines-core: invented names of CoroutineScope and BuildersKt.
package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart

interface CoroutineScope : kotlinx.coroutines.CoroutineScope
interface GuardedCallContinuation : kotlinx.coroutines.CoroutineScope

object Delays {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): K4.v0 =
        K4.D_2.u(scope, context, start, block, mask)
}
