// Stand-in for kotlinx-coroutines-core: R8 names of kotlinx.coroutines.flow (MutableStateFlow, StateFlowKt, ReadonlyStateFlow).
package N4

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface N_2<T> : flow.HttpConfig<T> {
    fun j(expect: Any?, update: T): Boolean = updateState(expect, update)
}

/** The one MutableStateFlow behind every Java spelling; the real flow does the work. */
private class StateFlowBox<T>(flow: MutableStateFlow<T>) : N_2<T>, flow.ValueFlow<T>, MutableStateFlow<T> by flow

/** StateFlowKt. */
object D_2 {
    @JvmStatic
    fun <T> b(value: T): N_2<T> = StateFlowBox(MutableStateFlow(value))
}

/** ReadonlyStateFlow (asStateFlow()); j is the wrapped flow. */
open class y_2<T>(@JvmField val j: StateFlow<T>) : flow.ValueFlow<T>, StateFlow<T> by j
