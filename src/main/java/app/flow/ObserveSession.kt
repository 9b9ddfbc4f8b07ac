/*
 * Observes store.session as a flow and passes each value to a SessionCollector.
 */
package app.flow

import app.state.MutableState
import app.state.observeAsFlow

suspend fun observeSession(input: FlowInput, store: Store, sink: MutableState<Any?>) {
    observeAsFlow { store.session }
        .collect(SessionCollector(input, store, sink))
}
