// Stand-in for Compose runtime state under the invented names the show details' loaders use: MutableState and
// MutableIntState (CounterState), both the runtime's own types.
package app.state

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias CounterState = androidx.compose.runtime.MutableIntState
