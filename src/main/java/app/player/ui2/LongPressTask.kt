package app.player.ui2

import app.player.ui.runEffect

/**
 * The virtual pointer's long-press job, launched when OK goes down: after six seconds the pointer
 * is centred and shown (AutoCenterCoroutine's centerControlsAtLastTapAfterDelay).
 */
class LongPressTask(
    private val state: ControlsVisibilityState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : A4.e<Any?, Any?, Any?> {
    override fun h(p1: Any?, p2: Any?): Any? = runEffect(p2) { centerControlsAtLastTapAfterDelay(state) }
}
