package app.player.ui2

import androidx.compose.runtime.MutableState

/** Sets a loading flag (an R8 outline of `state.value = value`). */
internal fun MutableState<Boolean>.setBooleanState(value: Boolean) {
    this.value = value
}

/** Sets a completion flag (an R8 outline of `state.value = value`). */
internal fun MutableState<Boolean>.setFlagState(value: Boolean) {
    this.value = value
}
