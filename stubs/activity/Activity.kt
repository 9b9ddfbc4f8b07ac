// Stand-in for androidx.activity under invented names: ComponentActivity (BaseActivity),
// OnBackPressedDispatcher (BackPressDispatcher), EdgeToEdge implementations, SystemBarStyle.
package activity

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

open class BaseActivity : ComponentActivity()

/** OnBackPressedDispatcher: the newest enabled callback of a started owner handles a back press, else the fallback. */
class BackPressDispatcher(private val fallback: Runnable?) {
    private val registrations = ArrayList<Pair<c.s, Lifecycle>>()

    fun addCallback(owner: LifecycleOwner, callback: c.s) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val entry = callback to lifecycle
        registrations += entry
        lateinit var cancel: Runnable
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) cancel.run() }
        cancel = Runnable {
            registrations.remove(entry)
            callback.cancellables.remove(cancel)
            lifecycle.removeObserver(observer)
        }
        callback.cancellables += cancel
        lifecycle.addObserver(observer)
    }

    fun onBackPressed() {
        // Callbacks keep the order they were registered in, so one keeps its place across stop and
        // start. The library re-adds a callback each time its owner starts, which makes it the
        // newest, and drops it on stop.
        val handler = registrations.lastOrNull { (cb, lifecycle) -> cb.a && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
        if (handler != null) handler.first.b() else fallback?.run()
    }
}

/** SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode). */
class BarStyle(private val lightScrim: Int, private val darkScrim: Int, val detectDarkMode: (Resources) -> Boolean) {
    fun scrim(isDark: Boolean) = if (isDark) darkScrim else lightScrim
}

object BarScrims {
    @JvmField val LIGHT = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    @JvmField val DARK = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

object DarkModeDetector : functions.ActionWithParam<Resources, Boolean> {
    override fun b(p: Resources) =
        (p.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/** EdgeToEdge: content drawn behind the system bars, bar colours and icon appearance per dark mode. */
open class EdgeToEdgeBase {
    @Suppress("DEPRECATION")
    open fun applyBarStyles(status: BarStyle, navigation: BarStyle, window: Window, view: View, statusDark: Boolean, navigationDark: Boolean) {
        window.statusBarColor = status.scrim(statusDark)
        window.navigationBarColor = navigation.scrim(navigationDark)
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false)
            val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            val wanted = (if (statusDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) or
                (if (navigationDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
            window.insetsController?.setSystemBarsAppearance(wanted, light)
        } else {
            var flags = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            flags = if (statusDark) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            flags = if (navigationDark) flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv() else flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            view.systemUiVisibility = flags
        }
    }

    open fun adjustWindow(window: Window) {}
}

open class EdgeToEdgeApi28 : EdgeToEdgeBase() {
    override fun adjustWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

/** From 29 the system draws the navigation-bar scrim (contrast enforcement), so the bar itself is transparent. */
open class EdgeToEdgeApi29 : EdgeToEdgeApi28() {
    override fun applyBarStyles(status: BarStyle, navigation: BarStyle, window: Window, view: View, statusDark: Boolean, navigationDark: Boolean) {
        super.applyBarStyles(status, navigation, window, view, statusDark, navigationDark)
        // Only the navigation bar turns transparent here, while the status bar keeps the scrim the
        // base call set. From API 29 the library also makes the status bar transparent for
        // SystemBarStyle.auto styles.
        window.navigationBarColor = Color.TRANSPARENT
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = true
    }
}

class EdgeToEdgeApi30 : EdgeToEdgeApi29() {
    override fun adjustWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
