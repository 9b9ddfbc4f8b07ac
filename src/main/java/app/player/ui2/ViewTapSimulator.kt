package app.player.ui2

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.delay

/** Simulates a quick tap on [view] using raw touch events; the up event is sent even if the wait is cancelled. */
internal suspend fun simulateTap(view: View, x: Float, y: Float) {
    val downTime = SystemClock.uptimeMillis()
    val down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0)
    down.source = InputDevice.SOURCE_TOUCHSCREEN
    view.dispatchTouchEvent(down)
    down.recycle()
    try {
        delay(60)
    } finally {
        // Reusing downTime ties the up event to the same gesture, and sending it in finally keeps
        // the view from staying pressed.
        val up = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0)
        up.source = InputDevice.SOURCE_TOUCHSCREEN
        view.dispatchTouchEvent(up)
        up.recycle()
    }
}
