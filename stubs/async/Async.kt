// Stand-in for kotlinx-coroutines-core: invented names of CoroutineScope, BuildersKt and Dispatchers.
package async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers

interface CoroutineScope : kotlinx.coroutines.CoroutineScope

object Builders {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): K4.v0 =
        K4.D_2.u(scope, context, start, block, mask)
}

/** withContext. */
object ContextSwitch {
    suspend fun runIn(context: CoroutineContext, block: Function2<*, *, *>): Any? = K4.D_2.C(context, block)
}

object Dispatch {
    @JvmField val background: CoroutineDispatcher = Dispatchers.IO
}
