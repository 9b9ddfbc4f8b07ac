package app.player.ui2

import android.view.View
import app.player.ui.runEffect

/**
 * The virtual pointer's click job, launched when OK is released with the pointer shown: a touch
 * tap at ([x], [y]) on [view] (ViewTapSimulator's simulateTap).
 */
class TapDispatchTask(
    private val x: Float,
    private val y: Float,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : A4.e<Any?, Any?, Any?> {
    override fun h(p1: Any?, p2: Any?): Any? = runEffect(p2) { simulateTap(view, x, y) }
}
