// Stand-in for activity-compose: OnBackInstance of PredictiveBackHandler (R8 F.N_2):
// k = isPredictiveBack, l_3 = the back-event channel, f = cancel.
package F

import androidx.activity.BackEventCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

/**
 * Runs onBack on the channel's events once, if callback.a holds; f() cancels both the channel and
 * the job.
 */
class N_2(scope: CoroutineScope, @JvmField var k: Boolean, onBack: Function2<*, *, *>, callback: c.s) {
    @JvmField val l_3 = M4.c_2<BackEventCompat>(Channel(Channel.BUFFERED, BufferOverflow.SUSPEND))

    @Suppress("UNCHECKED_CAST")
    private val job = scope.launch {
        if (callback.a) (onBack as suspend (Flow<BackEventCompat>) -> Unit)(l_3.consumeAsFlow())
    }

    fun f() {
        l_3.cancel(kotlinx.coroutines.CancellationException("onBack cancelled"))
        job.cancel()
    }
}
