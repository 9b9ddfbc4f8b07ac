// Stand-in for the Jetpack Compose runtime: invented names (package runtime) of the composer, states,
// Composer.Empty, Updater, LaunchedEffect and CompositionLocal, aliases of androidx.compose.runtime.
package runtime

import androidx.compose.runtime.PersistentCompositionLocalHashMap
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Composer as RealComposer

abstract class CompositionBuilder : app.compose.runtime.Composer() {
    val keyHash: Int get() = compoundKeyHash
    fun startGroup(key: Int) = startReplaceGroup(key)
    fun canSkip() = skipping
    fun currentLocals(): PersistentCompositionLocalHashMap = m()
}

/** State spellings: supertypes of the real interfaces (see N.V0), below the R8 names they are passed to. */
interface ReadOnlyState<T> : N.V0<T>
interface ObservableValue<T> : N.V0<T>
interface MutableState<T> : N.b0_2<T>, ReadOnlyState<T>, ObservableValue<T>
interface MutableIntState : N.MutableIntState
interface CounterState : N.MutableIntState
interface MutableLongState : N.MutableLongState
interface ErrorState : N.MutableLongState
interface FloatState : N.MutableFloatState
interface CompositionLocalMap : PersistentCompositionLocalMap
interface LocalMap : PersistentCompositionLocalMap

abstract class CompositionLocal<T>(defaultFactory: () -> T) : N.W0_2<T>(defaultFactory)

/** Class of Composer.Empty. */
open class EmptyMarker : N.V_2 {
    /**
     * Composer.Empty in the Compose runtime is a plain object with only a toString of "Empty";
     * this equivalent test, which treats equal values alike, is extra to the stub.
     */
    override fun equivalent(a: Any?, b: Any?) = a == b
    override fun toString() = "Empty"
}

object ComposerCompanion {
    @JvmField val empty = RealComposer.Empty as EmptyMarker
    @JvmField val EMPTY = empty
}

object ComposerDefaults {
    @JvmField val empty = ComposerCompanion.empty
}

object Sentinels {
    @JvmField val empty = ComposerCompanion.empty
}

object ComposerHelper {
    @JvmField val EMPTY = ComposerCompanion.empty
    @JvmStatic fun set(setter: Any, composer: RealComposer, value: Any?) = N.d_2.Y(setter, composer, value)
}

object Updater {
    @JvmStatic fun Y(setter: Any, composer: RealComposer, value: Any?) = N.d_2.Y(setter, composer, value)
}

object SelectionEffectKt {
    @JvmStatic fun set(setter: Any, composer: RealComposer, value: Any?) = N.d_2.Y(setter, composer, value)
    @JvmStatic fun update(setter: Any, composer: RealComposer, value: Any?) = N.d_2.Y(setter, composer, value)
}

object ComposeCalls {
    @JvmStatic fun setNodeValue(setter: Any, composer: RealComposer, value: Any?) = N.d_2.Y(setter, composer, value)
    @JvmStatic fun launchedEffect(block: Any, composer: RealComposer, key: Any?) = N.d_2.e(block, composer, key)
}
