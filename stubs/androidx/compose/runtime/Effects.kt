// Stand-in for the Jetpack Compose runtime (androidx.compose.runtime): remember, nodes, effects, coroutine
// scopes, flows as state and frame clocks. Each composable has a plain twin taking the composer, which the
// Java spellings (N.d_2 ...) call.
package androidx.compose.runtime

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

/** Real Compose API: told when its remember slot enters (after the pass) and leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}

@Composable
inline fun <T> remember(crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(false, calculation)

@Composable
inline fun <T> remember(key1: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(currentComposer.changed(key1), calculation)

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(currentComposer.changed(key1) or currentComposer.changed(key2), calculation)

@Composable
inline fun <T> remember(
    key1: Any?, key2: Any?, key3: Any?, crossinline calculation: @DisallowComposableCalls () -> T,
): T = currentComposer.cache(
    currentComposer.changed(key1) or currentComposer.changed(key2) or currentComposer.changed(key3), calculation,
)

@Composable
inline fun <T> remember(vararg keys: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T {
    var invalid = false
    for (key in keys) invalid = invalid or currentComposer.changed(key)
    return currentComposer.cache(invalid, calculation)
}

/** Replaced by the Compose compiler with a movable group keyed by [keys]. */
@Composable
inline fun <T> key(@Suppress("UNUSED_PARAMETER") vararg keys: Any?, block: @Composable () -> T): T = block()

val currentCompositeKeyHash: Int
    @Composable get() = currentComposer.compoundKeyHash

/**
 * A missing scope throws NullPointerException through !! here, whereas Compose raises
 * IllegalStateException with its own message.
 */
val currentRecomposeScope: RecomposeScope
    @Composable get() = currentComposer.recomposeScope!!

/** Real Compose API (regular class here): `set` runs the block when the node is new or the value changed. */
class Updater<T>(val composer: Composer) {
    fun <V> set(value: V, block: T.(value: V) -> Unit) = setNode(composer, value, block)

    fun <V> update(value: V, block: T.(value: V) -> Unit) {
        val ins = composer.inserting
        if (ins || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            if (!ins) composer.apply(value, block)
        }
    }

    fun init(block: T.() -> Unit) {
        if (composer.inserting) composer.apply<Unit, T>(Unit) { block() }
    }

    fun reconcile(block: T.() -> Unit) = composer.apply<Unit, T>(Unit) { block() }
}

internal fun <T, V> setNode(composer: Composer, value: V, block: T.(V) -> Unit) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }
}

@Composable
inline fun <T : Any, reified E : Applier<*>> ComposeNode(
    noinline factory: () -> T, update: @DisallowComposableCalls Updater<T>.() -> Unit,
) {
    // There is no check that the composer's applier is an E; Compose calls invalidApplier and
    // throws when it is not, so a node under the wrong applier goes unreported in this stub.
    currentComposer.startNode()
    if (currentComposer.inserting) currentComposer.createNode(factory) else currentComposer.useNode()
    Updater<T>(currentComposer).update()
    currentComposer.endNode()
}

@Composable
inline fun <T : Any, reified E : Applier<*>> ComposeNode(
    noinline factory: () -> T, update: @DisallowComposableCalls Updater<T>.() -> Unit, content: @Composable () -> Unit,
) {
    currentComposer.startNode()
    if (currentComposer.inserting) currentComposer.createNode(factory) else currentComposer.useNode()
    Updater<T>(currentComposer).update()
    content()
    currentComposer.endNode()
}

/**
 * This delegates to plain ComposeNode, so no reusable node group is started and the node is not
 * reused, unlike Compose, which calls startReusableNode here.
 */
@Composable
inline fun <T : Any, reified E : Applier<*>> ReusableComposeNode(
    noinline factory: () -> T, update: @DisallowComposableCalls Updater<T>.() -> Unit,
) = ComposeNode<T, E>(factory, update)

@Composable
inline fun <T : Any, reified E : Applier<*>> ReusableComposeNode(
    noinline factory: () -> T, update: @DisallowComposableCalls Updater<T>.() -> Unit, content: @Composable () -> Unit,
) = ComposeNode<T, E>(factory, update, content)

@Composable
fun rememberCompositionContext(): CompositionContext = currentComposer.buildContext()

// Effects

class LeftCompositionCancellationException : CancellationException("The coroutine scope left the composition")

open class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

interface DisposableEffectResult {
    fun dispose()
}

private class LaunchedEffectImpl(context: CoroutineContext, private val task: suspend CoroutineScope.() -> Unit) :
    RememberObserver {
    private val scope = CoroutineScope(context)
    private var job: Job? = null
    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel(LeftCompositionCancellationException())
        job = null
    }

    override fun onAbandoned() = onForgotten()
}

private class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) :
    RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() {
        result = N.DisposableEffectScope.effect()
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {}
}

private inline fun keyed(composer: Composer, key: Int, keys: Array<out Any?>, make: () -> Any) {
    composer.startReplaceGroup(key)
    var invalid = false
    for (k in keys) invalid = invalid or composer.changed(k)
    if (invalid || composer.rememberedValue() === Composer.Empty) composer.updateRememberedValue(make())
    composer.endReplaceGroup()
}

internal fun launchedEffect(composer: Composer, keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) =
    keyed(composer, 1036442245, keys) { LaunchedEffectImpl(composer.applyCoroutineContext, block) }

internal fun disposableEffect(
    composer: Composer, keys: Array<out Any?>, effect: DisposableEffectScope.() -> DisposableEffectResult,
) = keyed(composer, -1371986847, keys) { DisposableEffectImpl(effect) }

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(currentComposer, arrayOf(key1), block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(currentComposer, arrayOf(key1, key2), block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(currentComposer, arrayOf(key1, key2, key3), block)

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(currentComposer, keys, block)

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(currentComposer, arrayOf(key1), effect)

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(currentComposer, arrayOf(key1, key2), effect)

@Composable
fun DisposableEffect(
    key1: Any?, key2: Any?, key3: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult,
) = disposableEffect(currentComposer, arrayOf(key1, key2, key3), effect)

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(currentComposer, keys, effect)

/** Runs after every successful composition pass. */
@Composable
fun SideEffect(effect: () -> Unit) = currentComposer.recordSideEffect(effect)

/**
 * A Job inside context replaces the child Job built from the parent's Job, because the later
 * element wins in the sum; Compose instead returns a scope whose Job has already failed with
 * IllegalArgumentException when context holds a Job.
 */
internal fun compositionScope(composer: Composer, context: CoroutineContext = EmptyCoroutineContext): P4.d_2 {
    val parent = composer.applyCoroutineContext
    return P4.d_2(parent + Job(parent[Job]) + context)
}

internal fun rememberScope(composer: Composer, getContext: () -> CoroutineContext): CoroutineScope {
    val v = composer.rememberedValue()
    if (v is N.x_2) return v.j
    val holder = N.x_2(compositionScope(composer, getContext()))
    composer.updateRememberedValue(holder)
    return holder.j
}

/** Cancelled when its caller leaves the composition. */
@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope =
    rememberScope(currentComposer, getContext)

internal fun <T> updatedState(composer: Composer, value: T): ParcelableSnapshotMutableState<T> {
    @Suppress("UNCHECKED_CAST")
    val s = composer.rememberedValue() as? ParcelableSnapshotMutableState<T>
        ?: ParcelableSnapshotMutableState(value, structuralEqualityPolicy()).also { composer.updateRememberedValue(it) }
    s.value = value
    return s
}

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> = updatedState(currentComposer, newValue)

internal fun <T> flowState(
    composer: Composer, flow: Flow<T>, initial: T, context: CoroutineContext,
): ParcelableSnapshotMutableState<T> {
    composer.startReplaceGroup(-1439883919)
    @Suppress("UNCHECKED_CAST")
    val s = composer.rememberedValue() as? ParcelableSnapshotMutableState<T>
        ?: ParcelableSnapshotMutableState(initial, structuralEqualityPolicy()).also { composer.updateRememberedValue(it) }
    launchedEffect(composer, arrayOf(flow, context)) {
        if (context == EmptyCoroutineContext) flow.collect { s.value = it }
        else withContext(context) { flow.collect { s.value = it } }
    }
    composer.endReplaceGroup()
    return s
}

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    flowState(currentComposer, this, value, context)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    flowState(currentComposer, this, initial, context)

// Frame clocks

/** Real Compose API; an element of a coroutine context. Without one, withFrameNanos waits 16 ms. */
interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    val clock = coroutineContext[MonotonicFrameClock]
    if (clock != null) return clock.withFrameNanos(onFrame)
    delay(16)
    return onFrame(System.nanoTime())
}

suspend fun <R> withFrameMillis(onFrame: (frameTimeMillis: Long) -> R): R = withFrameNanos { onFrame(it / 1_000_000) }
