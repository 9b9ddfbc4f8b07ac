// Stand-in for androidx.core: WindowCompat.setDecorFitsSystemWindows.
package androidx.core.view

import android.os.Build
import android.view.View
import android.view.Window

object WindowCompat {
    @Suppress("DEPRECATION")
    @JvmStatic fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows)
        } else {
            val decor = window.decorView
            val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            decor.systemUiVisibility = if (decorFitsSystemWindows) decor.systemUiVisibility and flags.inv() else decor.systemUiVisibility or flags
        }
    }
}
