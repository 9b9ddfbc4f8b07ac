// Stand-in for kotlin-stdlib / kotlinx-coroutines-core: invented name for CoroutineContext.plus.
package context

import kotlin.coroutines.CoroutineContext

object CoroutineScopeKt {
    @JvmStatic
    fun plus(a: CoroutineContext, b: CoroutineContext): CoroutineContext = a + b
}
