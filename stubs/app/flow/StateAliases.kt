// Stand-in for Jetpack Compose runtime: invented Kotlin-only names of MutableState, MutableIntState (CounterState) and MutableLongState (ErrorState), as typealiases so they stay the real types.
package app.flow

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias CounterState = androidx.compose.runtime.MutableIntState
typealias ErrorState = androidx.compose.runtime.MutableLongState
