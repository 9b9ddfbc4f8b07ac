// Stand-in for the Jetpack Compose runtime: invented names (package app.compose.runtime) of the composer,
// states, Composer.Empty, Updater and PersistentCompositionLocalMap, aliases of androidx.compose.runtime.
package app.compose.runtime

import androidx.compose.runtime.Composer as RealComposer

abstract class Composer : runtime.Composer()
interface MutableState<T> : runtime.MutableState<T>
interface ErrorState : runtime.ErrorState
interface FloatState : runtime.FloatState
interface CompositionContext : androidx.compose.runtime.PersistentCompositionLocalMap
open class EmptyMarker : runtime.EmptyMarker()

/** Composer.Empty itself. */
object ComposerHelper : EmptyMarker()

object SelectionEffectKt {
    @JvmStatic fun setNodeValue(setter: Any, composer: RealComposer, value: Any?) = N.d_2.Y(setter, composer, value)
}
