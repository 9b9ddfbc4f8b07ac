@file:JvmName("PlayerUiUtils")
@file:JvmMultifileClass

package app.ui.player

/** Reads a Boolean state (an R8 outline of `state.value`). */
fun getBooleanState(state: N.V0<*>): Boolean = state.value as Boolean

/** Writes a Long state (an R8 outline of `state.longValue = value`): the seek bar's position. */
fun setPlaybackPosition(state: N.g0_2, value: Long) {
    state.longValue = value
}

/** [value].sp as the packed TextUnit the text calls take (an R8 outline of `TextUnitKt.getSp`). */
fun packIntToLong(value: Int): Long = q0.c_2.V(value)
