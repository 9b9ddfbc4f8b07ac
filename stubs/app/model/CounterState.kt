// Stand-in for Compose runtime's MutableIntState under the invented name app.model.CounterState (the carousel's index).
package app.model

typealias CounterState = androidx.compose.runtime.MutableIntState
