// Stand-in for kotlinx-coroutines-android: R8 name of HandlerContext (Dispatchers.Main), a thin wrapper.
package L4

import kotlin.coroutines.CoroutineContext

/** Any context built from it holds the real dispatcher; o / immediate = Main.immediate. */
class e(dispatcher: CoroutineContext, immediate: e?) : CoroutineContext by dispatcher {
    @JvmField val o: e = immediate ?: this
    @JvmField val immediate: e = o
}
