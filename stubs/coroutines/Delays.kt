// Stand-in for kotlinx-coroutines-core: invented names of BuildersKt / CoroutineScopeKt / SupervisorKt and Job.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CancellationException

interface Job : kotlinx.coroutines.Job
interface JobHandle : Job

/**
 * withContext here is runBlocking, so it blocks the calling thread until the block ends, where
 * kotlinx's withContext suspends instead.
 */
object Delays {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): JobHandle =
        K4.D_2.u(scope, context, start, block, mask)

    /** runBlocking(context, block): called from plain threads. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? = runBlocking(context, P4.d_2.lift<Any?>(block))

    @JvmStatic
    fun createScope(context: CoroutineContext): scheduling.GuardedCallContinuation = K4.D_2.a(context)

    @JvmStatic
    fun supervisorJob(): K4.w0_2 = K4.D_2.b()

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}
