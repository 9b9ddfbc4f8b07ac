// Stand-in for the Jetpack Compose runtime: R8 names (package N) of Composer, states, policies, effects,
// CompositionLocals, restart scopes and the Android frame clock, aliases of androidx.compose.runtime.
package N

import android.view.Choreographer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LeftCompositionCancellationException
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.Composer as RealComposer

/** ComposerImpl's R8 letters; the fields O_3 (inserting) and P (compoundKeyHash) are kept in step. */
abstract class p_2 : RealComposer {
    @JvmField var O_3 = false
    @JvmField var P = 0
    fun X(key: Int) = startReplaceGroup(key)
    fun Y(key: Int) = startReplaceableGroup(key)
    fun Z(key: Int): RealComposer = startRestartGroup(key)
    fun v(): q0_2? = endRestartGroup() as q0_2?
    fun p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
    fun t() = endReplaceGroup()
    fun s() = endNode()
    fun T(key: Int, kind: Int, dataKey: Any?, data: Any?) = startMovableGroup(key, dataKey)
    fun r() = endMovableGroup()
    fun F(left: Any?, right: Any?) = joinKey(left, right)
    fun D() = skipping
    fun C() = inserting
    fun S() = skipToGroupEnd()
    fun N(): Any? = rememberedValue()
    fun h0(value: Any?) = updateRememberedValue(value)
    fun f(value: Any?) = changed(value)
    fun h(value: Any?) = changedInstance(value)
    fun d(value: Int) = changed(value)
    fun g(value: Boolean) = changed(value)
    fun c(value: Float) = changed(value)
    fun e(value: Long) = changed(value)
    fun <V> k(local: CompositionLocal<V>): V = consume(local)
    fun b0() = startReusableNode()
    fun <V> l(factory: () -> V) = createNode(factory)
    fun k0() = useNode()
    fun m() = currentCompositionLocalMap as androidx.compose.runtime.PersistentCompositionLocalHashMap
    fun z() = m()
}

abstract class Composer : p_2()

/** RecomposeScopeImpl: d is the restart block. */
abstract class q0_2 : ScopeUpdateScope, RecomposeScope {
    @JvmField var d: Any? = null
    fun f(block: Any?) {
        d = block
    }

    override fun updateScope(block: (RealComposer, Int) -> Unit) = f(block)
}

/*
 * State spellings. Java holds states under these names and passes them between them, so each is a
 * supertype of the real interface (androidx.compose.runtime.MutableState extends them all) and of the
 * spellings it is passed to: b0_2 -> N.MutableState -> V0 -> State; e0_2/f0_2/g0_2 -> b0_2.
 */
interface V0<T> : State<T>
interface MutableState<T> : V0<T> {
    override var value: T
}
interface b0_2<T> : MutableState<T>
interface i0_2<T> : b0_2<T>

interface f0_2 : b0_2<Int> {
    var intValue: Int
    fun j() = intValue
    fun k(value: Int) {
        intValue = value
    }
}

interface MutableIntState : f0_2

interface g0_2 : b0_2<Long> {
    var longValue: Long
    fun j() = longValue
    fun k(value: Long) {
        longValue = value
    }
}

interface MutableLongState : g0_2

interface e0_2 : b0_2<Float> {
    var floatValue: Float
    fun j() = floatValue
    fun k(value: Float) {
        floatValue = value
    }
}

interface MutableFloatState : e0_2

/** The type of both Composer.Empty and structuralEqualityPolicy() (R8 merged them). */
interface V_2 : SnapshotMutationPolicy<Any?> {
    companion object {
        @JvmField val o: V_2 = state.EmptyMarker
    }
}

object l_2 {
    @JvmField val a: V_2 = RealComposer.Empty as V_2
}

interface m0_2 : androidx.compose.runtime.PersistentCompositionLocalMap

abstract class W0_2<T>(defaultFactory: () -> T) : androidx.compose.runtime.ProvidableCompositionLocal<T>(defaultFactory)

@Suppress("UNCHECKED_CAST")
class y_2(defaultFactory: Any, policy: Any?) : androidx.compose.runtime.DynamicProvidableCompositionLocal<Any?>(
    (policy ?: androidx.compose.runtime.structuralEqualityPolicy<Any?>()) as SnapshotMutationPolicy<Any?>, defaultFactory as () -> Any?,
)

interface G : DisposableEffectResult {
    fun a()
    override fun dispose() = a()
}

open class H : androidx.compose.runtime.DisposableEffectScope()

object DisposableEffectScope : H()

/** CompositionScopedCoroutineScopeCanceller. */
class x_2(@JvmField val j: P4.d_2) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = j.cancel(LeftCompositionCancellationException())
    override fun onAbandoned() = onForgotten()
}

/** AndroidUiFrameClock: k is the Choreographer. */
class k0_2(@JvmField val k: Choreographer) : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R = suspendCancellableCoroutine { c ->
        val cb = B_2 { t -> c.resumeWith(runCatching { onFrame(t) }) }
        // Always posts straight to the Choreographer, whereas Compose's AndroidUiFrameClock uses
        // the AndroidUiDispatcher running the coroutine when it shares this Choreographer.
        k.postFrameCallback(cb)
        c.invokeOnCancellation { k.removeFrameCallback(cb) }
    }
}

class B_2(private val onFrame: (Long) -> Unit) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) = onFrame(frameTimeNanos)
}

/** SnapshotStateKt, EffectsKt, UpdaterKt ... (R8 merged): argument orders as the Java callers use them. */
@Suppress("UNCHECKED_CAST")
object d_2 {
    @JvmStatic fun Y(setter: Any, composer: RealComposer, value: Any?) =
        androidx.compose.runtime.setNode(composer, value, setter as Any?.(Any?) -> Unit)

    @JvmStatic fun c0(flags: Int) = androidx.compose.runtime.updateChangedFlags(flags)
    @JvmStatic fun R(value: Any?) = state.SelectionEffectKt.mutableStateOf(value, state.EmptyMarker)
    @JvmStatic fun Q(value: Any?, policy: Any?) = state.SelectionEffectKt.mutableStateOf(value, policy)
    @JvmStatic fun O(value: Int) = androidx.compose.runtime.ParcelableSnapshotMutableIntState(value)
    @JvmStatic fun P(value: Long) = androidx.compose.runtime.ParcelableSnapshotMutableLongState(value)
    @JvmStatic fun e(block: Any, composer: RealComposer, key: Any?) = launch(composer, arrayOf(key), block)
    @JvmStatic fun g(k1: Any?, k2: Any?, block: Any, composer: RealComposer) = launch(composer, arrayOf(k1, k2), block)

    @JvmStatic fun f(k1: Any?, k2: Any?, k3: Any?, block: Any, composer: RealComposer) =
        launch(composer, arrayOf(k1, k2, k3), block)

    @JvmStatic fun h(keys: Array<Any?>, block: Any, composer: RealComposer) = launch(composer, keys, block)

    @JvmStatic fun launch(composer: RealComposer, keys: Array<out Any?>, block: Any) =
        androidx.compose.runtime.launchedEffect(composer, keys, P4.d_2.lift(block as Function2<*, *, *>))

    @JvmStatic fun c(key: Any?, effect: Any, composer: RealComposer) = dispose(composer, arrayOf(key), effect)
    @JvmStatic fun d(k1: Any?, k2: Any?, effect: Any, composer: RealComposer) = dispose(composer, arrayOf(k1, k2), effect)

    private fun dispose(composer: RealComposer, keys: Array<out Any?>, effect: Any) =
        androidx.compose.runtime.disposableEffect(
            composer, keys, effect as androidx.compose.runtime.DisposableEffectScope.() -> DisposableEffectResult,
        )

    @JvmStatic fun i(effect: Any, composer: RealComposer) = composer.recordSideEffect { (effect as Function0<*>).invoke() }
    @JvmStatic fun U(value: Any?, composer: RealComposer) = androidx.compose.runtime.updatedState(composer, value)

    @JvmStatic fun x(flow: Any, initial: Any?, context: Any?, composer: RealComposer, changed: Int, defaults: Int) =
        androidx.compose.runtime.flowState(
            composer, flow as Flow<Any?>, initial ?: (flow as? StateFlow<*>)?.value,
            context as? CoroutineContext ?: EmptyCoroutineContext,
        )

    @JvmStatic fun B(composer: RealComposer) = androidx.compose.runtime.compositionScope(composer)
    @JvmStatic fun I(composer: RealComposer) = composer.compoundKeyHash
}
