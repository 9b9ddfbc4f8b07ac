// Stand-in for Jetpack Compose foundation gestures: detectTapGestures over the ui stand-in's PointerInputScope (each tap the driver delivers calls onPress then onTap).
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

interface PressGestureScope
private object PressScope : PressGestureScope

/** Never returns normally: waits for each tap and reports it, until the pointer block's job is cancelled. */
suspend fun PointerInputScope.detectTapGestures(onDoubleTap: ((Offset) -> Unit)? = null, onLongPress: ((Offset) -> Unit)? = null,
                                                onPress: suspend PressGestureScope.(Offset) -> Unit = {},
                                                onTap: ((Offset) -> Unit)? = null) {
    while (true) {
        val at = awaitTap()
        PressScope.onPress(at)
        onTap?.invoke(at)
    }
}
