// Stand-in for kotlinx-coroutines-core: invented names of Dispatchers and CoroutineScope.
package scheduling

interface GuardedCallContinuation : kotlinx.coroutines.CoroutineScope

object Dispatchers {
    /** Dispatchers.Main; main.immediate = Dispatchers.Main.immediate. */
    @JvmField val main = P4.m_2.a
}
