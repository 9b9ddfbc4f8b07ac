// Stand-in for kotlinx-coroutines-core: R8 names of kotlinx.coroutines (CoroutineScope, builders, Job, Dispatchers, CoroutineStart).
package K4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

interface A_2 : kotlinx.coroutines.CoroutineScope
interface CoroutineScope : A_2

interface o0_2 : kotlinx.coroutines.Job {
    fun c(cause: CancellationException?) = cancel(cause)
}
interface Job : o0_2
interface f0_2 : o0_2
interface w0_2 : CompletableJob

/** Every Java spelling of a job; the real job does the work. */
open class v0(@JvmField val job: kotlinx.coroutines.Job) : Job, f0_2, coroutines.JobHandle, kotlinx.coroutines.Job by job

private class Supervisor(private val j: CompletableJob) : v0(j), w0_2 {
    override fun complete() = j.complete()
    override fun completeExceptionally(exception: Throwable) = j.completeExceptionally(exception)
}

object B_2 {
    @JvmField val UNDISPATCHED = CoroutineStart.UNDISPATCHED
}

object L_2 {
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}

/** BuildersKt / CoroutineScopeKt / SupervisorKt. */
object D_2 {
    /** launch$default: null context and start mean the defaults. */
    @JvmStatic
    fun u(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): v0 =
        v0(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, P4.d_2.lift<Unit>(block)))

    @JvmStatic
    fun b(): w0_2 = Supervisor(SupervisorJob())

    @JvmStatic
    fun a(context: CoroutineContext): P4.d_2 = P4.d_2.of(context)

    /**
     * In this stub the block's receiver is a d_2 built over the context of the coroutine that
     * withContext starts, unlike kotlinx.coroutines, which passes that coroutine itself as the
     * receiver.
     */
    @JvmStatic
    suspend fun C(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, P4.d_2.lift<Any?>(block))
}
