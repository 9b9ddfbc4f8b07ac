// Stand-in for kotlinx-coroutines-core: invented names of MutableStateFlow / StateFlow.
package flow

import kotlinx.coroutines.flow.StateFlow

interface HttpConfig<T> : app.flow.StateFlowImpl<T> {
    fun update(expect: Any?, update: T): Boolean = updateState(expect, update)
}

interface ValueFlow<T> : StateFlow<T>
