package app.player.ui2

import androidx.compose.runtime.MutableState
import app.player.ui.asArg
import app.player.ui.runEffect

/** The player screen's toast timer, keyed on the toast text: clears it after three seconds. */
@Suppress("UNCHECKED_CAST")
class K_2(private val toastState: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?) : A4.e<Any?, Any?, Any?> {
    override fun h(p1: Any?, p2: Any?): Any? = runEffect(p2) {
        clearAfterDelay(toastState.asArg())
    }
}
