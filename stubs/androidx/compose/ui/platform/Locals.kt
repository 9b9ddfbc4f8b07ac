/*
 * Declares the Android composition locals and view configuration that ComposeView provides; unlike
 * Compose, which throws when LocalDensity or LocalViewConfiguration has no provider, here they
 * fall back to density 1 and to the platform's unscaled default configuration.
 */
@file:JvmName("AndroidCompositionLocals_androidKt")
// Stand-in for Jetpack Compose UI platform: the Android composition locals (b = LocalContext, f = LocalView, c() its getter).
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Density

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }
val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { error("CompositionLocal LocalView not present") }
val LocalConfiguration: ProvidableCompositionLocal<Configuration> = staticCompositionLocalOf { error("CompositionLocal LocalConfiguration not present") }
val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { Density(1f) }
val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = staticCompositionLocalOf { error("CompositionLocal LocalFocusManager not present") }

/** ViewConfiguration (z0.N0_2 is its R8 name): touch and fling limits. */
interface ViewConfiguration : z0.N0_2 {
    val longPressTimeoutMillis: Long
    val doubleTapTimeoutMillis: Long
    val touchSlop: Float
    val maximumFlingVelocity: Float
    override fun d() = maximumFlingVelocity
}

/** The platform's values, from android.view.ViewConfiguration (its defaults when no context is given). */
class AndroidViewConfiguration(private val config: android.view.ViewConfiguration?) : ViewConfiguration {
    override val longPressTimeoutMillis get() = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    override val doubleTapTimeoutMillis get() = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
    @Suppress("DEPRECATION")
    override val touchSlop get() = (config?.scaledTouchSlop ?: android.view.ViewConfiguration.getTouchSlop()).toFloat()
    @Suppress("DEPRECATION")
    override val maximumFlingVelocity get() =
        (config?.scaledMaximumFlingVelocity ?: android.view.ViewConfiguration.getMaximumFlingVelocity()).toFloat()
}

val LocalViewConfiguration: ProvidableCompositionLocal<ViewConfiguration> = staticCompositionLocalOf { AndroidViewConfiguration(null) }

@JvmField val b = LocalContext as N.W0_2<*>
@JvmField val f = LocalView as N.W0_2<*>
fun c() = LocalContext
