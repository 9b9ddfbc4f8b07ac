@file:JvmName("PlayerUiUtils")
@file:JvmMultifileClass

package app.ui.player

/** Reads a Boolean state (an R8 outline of `state.value`). */
fun getBooleanState(state: N.V0<*>): Boolean = state.value as Boolean
