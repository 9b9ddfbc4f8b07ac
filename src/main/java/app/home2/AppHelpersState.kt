@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.home2

/** Writes a Boolean state (an R8 outline of `state.value = value`). */
@Suppress("UNCHECKED_CAST")
fun setBooleanState(state: N.MutableState<*>, value: Boolean) {
    (state as N.MutableState<Any?>).value = value
}
