// Stand-in for Jetpack Compose UI platform: invented name of AndroidComposeView, the view that owns focus; here the ComposeView host itself.
package platform

import android.content.Context
import android.widget.FrameLayout

abstract class ComposeHostView(context: Context) : FrameLayout(context) {
    /** Moves Compose focus: [direction] is a FocusDirection value (1 Next, 2 Previous, 3..6 Left/Right/Up/Down, 7 Enter). */
    abstract fun moveComposeFocus(direction: Int): Boolean

    /** Bounds of the focused node; nothing is measured here, so there are none. */
    fun focusRect(): android.graphics.Rect? = null

    companion object {
        /** The owner takes focus from the platform, moving in [direction] (Enter when absent). */
        @JvmStatic fun requestFocusForOwner(view: ComposeHostView, direction: focus.FocusDirection?, bounds: geometry.Bounds?): Boolean =
            view.moveComposeFocus(direction?.value ?: 7)
    }
}
