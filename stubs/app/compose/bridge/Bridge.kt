// Stand-in for Compose runtime state under the invented names the home screen's effects use: MutableState and its
// read-only view, State (both the runtime's own types).
package app.compose.bridge

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias ReadOnlyState<T> = androidx.compose.runtime.State<T>
