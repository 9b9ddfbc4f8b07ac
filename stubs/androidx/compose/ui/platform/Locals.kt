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

@JvmField val b = LocalContext as N.W0_2<*>
@JvmField val f = LocalView as N.W0_2<*>
fun c() = LocalContext
