// Stand-in for androidx.core: WindowInsetsControllerCompat.Impl20 (T_2), Impl30 (U_2), Impl35 (V_2),
// for the system bars.
package app.views

import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

@Suppress("DEPRECATION")
open class T_2(private val window: Window, helper: W1.c_2) : b5.l_2() {
    private fun flags(set: Int, clear: Int) {
        val decor = window.decorView
        decor.systemUiVisibility = (decor.systemUiVisibility and clear.inv()) or set
    }

    /**
     * G, R and S each act with fixed arguments (the system bars only, and only the
     * swipe-to-show-transient-bars behavior), whereas androidx.core's hide, show and
     * setSystemBarsBehavior take the inset types or the behavior as an argument.
     */
    override fun G() = flags(BARS, 0)
    override fun R() = flags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, View.SYSTEM_UI_FLAG_IMMERSIVE)
    override fun S() {
        flags(0, BARS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private companion object {
        const val BARS = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
}

open class U_2(private val window: Window, helper: W1.c_2) : b5.l_2() {
    private val controller get() = window.insetsController!!
    override fun G() = controller.hide(WindowInsets.Type.systemBars())
    override fun R() { controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE }
    override fun S() = controller.show(WindowInsets.Type.systemBars())
}

class V_2(window: Window, helper: W1.c_2) : U_2(window, helper)
