// Stand-in for Jetpack Compose UI key input: KeyEvent (wraps the Android event), Key, KeyEventType, onKeyEvent/onPreviewKeyEvent.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

class KeyEvent(nativeKeyEvent: android.view.KeyEvent) : q0.b_2(nativeKeyEvent) {
    val nativeKeyEvent: android.view.KeyEvent get() = a
}

/**
 * Compose on Android packs the Android key code into the upper 32 bits of keyCode; here keyCode is
 * that code itself.
 */
@JvmInline value class Key(val keyCode: Long) {
    companion object {
        val DirectionUp = Key(19); val DirectionDown = Key(20); val DirectionLeft = Key(21); val DirectionRight = Key(22)
        val DirectionCenter = Key(23); val Enter = Key(66); val Back = Key(4); val Escape = Key(111)
        val MediaPlayPause = Key(85); val Spacebar = Key(62)
    }
}
@JvmInline value class KeyEventType(val value: Int) {
    companion object { val Unknown = KeyEventType(0); val KeyUp = KeyEventType(1); val KeyDown = KeyEventType(2) }
}
val KeyEvent.key get() = Key(nativeKeyEvent.keyCode.toLong())
val KeyEvent.type get() = when (nativeKeyEvent.action) {
    android.view.KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
    android.view.KeyEvent.ACTION_UP -> KeyEventType.KeyUp
    else -> KeyEventType.Unknown
}
val Key.nativeKeyCode get() = keyCode.toInt()

fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean) = with("onKeyEvent", null, onKeyEvent)
fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean) = with("onPreviewKeyEvent", null, onPreviewKeyEvent)
