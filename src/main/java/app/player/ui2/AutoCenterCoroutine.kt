package app.player.ui2

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.delay

private const val AUTO_CENTER_DELAY_MS = 6_000L

/** Waits, then once moves the pointer to half of the packed [ControlsVisibilityState.lastTouchPosition] and shows the controls. */
internal suspend fun centerControlsAtLastTapAfterDelay(check: ControlsVisibilityState) {
    delay(AUTO_CENTER_DELAY_MS)
    if (check.controlsFlags.lastPointerInteractionAt && !check.controlsFlags.lockToggleFiredThisFrame) {
        // Setting the lock before moving means this runs at most once until the flag is cleared
        // elsewhere.
        check.controlsFlags.lockToggleFiredThisFrame = true
        // The position packs two ints: the first in the high 32 bits, the second in the low 32 bits.
        val packed = check.lastTouchPosition
        // For example, packed x=800 and y=400 gives the target (400f, 200f).
        val target = Offset((packed shr 32).toInt() / 2f, (packed and 0xffffffffL).toInt() / 2f)
        check.pointerPositionState.value = f0.c_2(target.packedValue)
        check.setControlsVisible(true)
    }
}
