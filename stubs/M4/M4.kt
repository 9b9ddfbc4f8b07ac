// Stand-in for kotlinx-coroutines-core: R8 names of kotlinx.coroutines.channels (SendChannel, BufferedChannel).
package M4

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import java.util.concurrent.CancellationException

interface r_2<E> : SendChannel<E> {
    /** trySend; the boxed ChannelResult is returned. */
    fun q(element: E): Any = trySend(element)
}

/** A channel made with Channel(...): construct as c_2(Channel(capacity)). */
class c_2<E>(channel: Channel<E>) : r_2<E>, Channel<E> by channel {
    /** closeOrCancelImpl. */
    fun g(cause: Throwable?, cancel: Boolean): Boolean =
        if (cancel) { cancel(cause as? CancellationException); true } else close(cause)
}
