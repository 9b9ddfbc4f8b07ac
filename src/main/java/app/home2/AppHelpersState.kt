@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.home2

import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow

/** Writes a Boolean state (an R8 outline of `state.value = value`). */
@Suppress("UNCHECKED_CAST")
fun setBooleanState(state: N.MutableState<*>, value: Boolean) {
    (state as N.MutableState<Any?>).value = value
}

/** The play icon of the Play buttons (Icons.Filled.PlayArrow). */
val playArrowIcon: androidx.compose.ui.graphics.vector.ImageVector
    get() = androidx.compose.material.icons.Icons.Filled.PlayArrow

/** The update a state is about (UpdateState.getUpdateInfo); null while idle. */
fun getPayload(state: app.update.UpdateState?): app.update.UpdateInfo? = state?.getUpdateInfo()

/** The "App Information" row's icon (Icons.Filled.Info). */
val infoIcon: androidx.compose.ui.graphics.vector.ImageVector
    get() = androidx.compose.material.icons.Icons.Filled.Info
