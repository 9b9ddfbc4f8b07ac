// Stand-in for kotlinx-coroutines-core: R8 names of kotlinx.coroutines.internal (ContextScope, MainDispatcherLoader).
package P4

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/** ContextScope: the scope object behind every Java spelling of CoroutineScope. */
class d_2(override val coroutineContext: CoroutineContext) :
    K4.CoroutineScope, async.CoroutineScope, concurrency.CoroutineScope,
    concurrency.GuardedCallContinuation, scheduling.GuardedCallContinuation, scope.SuspendScope {

    companion object {
        /** CoroutineScope(context): adds a Job when the context has none. */
        @JvmStatic
        fun of(context: CoroutineContext) = d_2(if (context[Job] != null) context else context + Job())

        /**
         * Wraps a suspend block (Java SuspendLambda or Kotlin lambda) so that its receiver is a d_2:
         * decompiled blocks cast the receiver (and the continuation) to their own spellings.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> lift(block: Function2<*, *, *>): suspend CoroutineScope.() -> T = {
            val scope = this as? d_2 ?: d_2(this.coroutineContext)
            // The continuation as every alias type, as decompiled blocks cast it to theirs (s4.Continuation ...).
            suspendCoroutineUninterceptedOrReturn { c ->
                (block as Function2<Any?, Continuation<T>, Any?>).invoke(scope, coroutines.Continuation.of(c) as Continuation<T>)
            }
        }
    }
}

/** MainDispatcherLoader: a = Dispatchers.Main, a.o = Dispatchers.Main.immediate. */
object m_2 {
    @JvmField val a = L4.e(Dispatchers.Main, L4.e(Dispatchers.Main.immediate, null))
}
