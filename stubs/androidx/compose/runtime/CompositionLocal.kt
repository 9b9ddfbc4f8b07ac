// Stand-in for the Jetpack Compose runtime (androidx.compose.runtime): CompositionLocals, their providers
// and the map of provided values.
package androidx.compose.runtime

/** Real Compose API: read with `Local.current` (or `composer.consume(Local)`). */
abstract class CompositionLocal<T>(defaultFactory: () -> T) {
    private val default by lazy(defaultFactory)
    internal val defaultValue: T get() = default

    inline val current: T
        @ReadOnlyComposable @Composable get() = currentComposer.consume(this)
}

/** Every local (dynamic or static) is also an N.W0_2 and a runtime.CompositionLocal. */
abstract class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T) = ProvidedValue(this, value, true)
    infix fun providesDefault(value: T) = ProvidedValue(this, value, false)
}

open class DynamicProvidableCompositionLocal<T>(val policy: SnapshotMutationPolicy<T>, defaultFactory: () -> T) :
    runtime.CompositionLocal<T>(defaultFactory)

class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : runtime.CompositionLocal<T>(defaultFactory)

class ProvidedValue<T> internal constructor(
    val compositionLocal: CompositionLocal<T>, val value: T, val canOverride: Boolean,
)

fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = DynamicProvidableCompositionLocal(policy, defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal(defaultFactory)

/** Real Compose API: the locals visible at a point of the composition (`composer.currentCompositionLocalMap`). */
interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T
}

interface PersistentCompositionLocalMap : CompositionLocalMap

/** The one map class; its Java spellings (N.m0_2, runtime.CompositionLocalMap ...) are interfaces it implements. */
class PersistentCompositionLocalHashMap internal constructor(private val values: Map<CompositionLocal<*>, Any?>) :
    PersistentCompositionLocalMap, N.m0_2, runtime.CompositionLocalMap, runtime.LocalMap,
    app.compose.runtime.CompositionContext {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultValue

    internal fun plus(provided: Array<out ProvidedValue<*>>): PersistentCompositionLocalHashMap {
        val m = HashMap(values)
        for (p in provided) if (p.canOverride || !m.containsKey(p.compositionLocal)) m[p.compositionLocal] = p.value
        return PersistentCompositionLocalHashMap(m)
    }

    companion object {
        internal val Empty = PersistentCompositionLocalHashMap(emptyMap())
    }
}

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.startProviders(values)
    content()
    currentComposer.endProviders()
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.startProviders(arrayOf(value))
    content()
    currentComposer.endProviders()
}
