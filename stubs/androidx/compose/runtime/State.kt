// Stand-in for the Jetpack Compose runtime (androidx.compose.runtime): observable state objects. A write that
// changes the value (per its policy) schedules a recomposition; no snapshot isolation.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

/** Extends every Java spelling of MutableState (N.b0_2, runtime.MutableState ...), so it converts to each. */
interface MutableState<T> : State<T>, N.i0_2<T>, app.compose.runtime.MutableState<T>, state.SpeedAction<T>, runtime.MutableState<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
    fun merge(previous: T, current: T, applied: T): T? = null
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = state.EmptyMarker as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = Referential as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = Never as SnapshotMutationPolicy<T>

private object Referential : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

private object Never : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

/** Every state object is an instance of this class, so it is every Java spelling of (Mutable)State at once. */
open class SnapshotMutableStateImpl<T>(value: T, val policy: SnapshotMutationPolicy<T>) : MutableState<T> {
    @Volatile private var current = value
    override var value: T
        get() = current
        set(v) {
            if (policy.equivalent(current, v)) return
            current = v
            Recomposer.stateChanged()
        }

    override fun toString() = "MutableState(value=$current)"
}

class ParcelableSnapshotMutableState<T>(value: T, policy: SnapshotMutationPolicy<T>) :
    SnapshotMutableStateImpl<T>(value, policy)

interface IntState : State<Int> {
    val intValue: Int
}

interface MutableIntState : IntState, MutableState<Int>, runtime.MutableIntState, runtime.CounterState {
    override var intValue: Int
}

interface LongState : State<Long> {
    val longValue: Long
}

interface MutableLongState : LongState, MutableState<Long>, runtime.MutableLongState, app.compose.runtime.ErrorState {
    override var longValue: Long
}

interface FloatState : State<Float> {
    val floatValue: Float
}

interface MutableFloatState : FloatState, MutableState<Float>, app.compose.runtime.FloatState {
    override var floatValue: Float
}

class ParcelableSnapshotMutableIntState(value: Int) :
    SnapshotMutableStateImpl<Int>(value, structuralEqualityPolicy()), MutableIntState {
    override var intValue: Int
        get() = value
        set(v) {
            value = v
        }
}

class ParcelableSnapshotMutableLongState(value: Long) :
    SnapshotMutableStateImpl<Long>(value, structuralEqualityPolicy()), MutableLongState {
    override var longValue: Long
        get() = value
        set(v) {
            value = v
        }
}

class ParcelableSnapshotMutableFloatState(value: Float) :
    SnapshotMutableStateImpl<Float>(value, structuralEqualityPolicy()), MutableFloatState {
    override var floatValue: Float
        get() = value
        set(v) {
            value = v
        }
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    ParcelableSnapshotMutableState(value, policy)

fun mutableIntStateOf(value: Int): MutableIntState = ParcelableSnapshotMutableIntState(value)
fun mutableLongStateOf(value: Long): MutableLongState = ParcelableSnapshotMutableLongState(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = ParcelableSnapshotMutableFloatState(value)

/** Computed on every read (no caching). */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T>, runtime.ReadOnlyState<T> {
    override val value: T get() = calculation()
}

/**
 * The policy is ignored, so this acts like the one-argument form; in Compose the policy decides
 * whether a recomputed value counts as changed for its readers.
 */
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = derivedStateOf(calculation)

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun LongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue

@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) {
    longValue = value
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue

@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) {
    floatValue = value
}
