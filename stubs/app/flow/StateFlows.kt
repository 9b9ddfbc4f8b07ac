// Stand-in for kotlinx-coroutines-core: invented names of MutableStateFlow, StateFlowKt and ReadonlyStateFlow.
package app.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface StateFlowImpl<T> : MutableStateFlow<T> {
    /** StateFlowImpl.updateState: a null expectation sets the value, otherwise compareAndSet. */
    @Suppress("UNCHECKED_CAST")
    fun updateState(expect: Any?, update: T): Boolean =
        if (expect == null) { value = update; true } else compareAndSet(expect as T, update)
}

object StateFlowFactory {
    @JvmStatic
    fun <T> createState(value: T): StateFlowImpl<T> = N4.D_2.b(value)
}

class ReadonlyStateFlow<T>(flow: StateFlow<T>) : N4.y_2<T>(flow)
