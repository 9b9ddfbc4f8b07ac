@file:JvmName("PlayerUiUtils")
@file:JvmMultifileClass

package app.ui.player

/** Reads a Boolean flag state (an R8 outline of `state.value`), as the player's effects call it. */
fun readFlag(state: N.V0<*>): Boolean = state.value as Boolean

/** Writes a Long state (an R8 outline of `state.longValue = value`). */
fun updateLongState(state: N.g0_2, value: Long) = state.k(value)

/** Same as [updateLongState], under the name the progress updater uses. */
fun setLongState(state: N.g0_2, value: Long) = state.k(value)

/** Same as [updateLongState], under the name the seek action uses. */
fun setSeekPosition(state: N.g0_2, value: Long) = state.k(value)
