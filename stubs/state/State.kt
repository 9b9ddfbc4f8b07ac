// Stand-in for the Jetpack Compose runtime: invented names of structuralEqualityPolicy (EmptyMarker),
// mutableStateOf and MutableState.
package state

import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy

object EmptyMarker : N.V_2 {
    override fun equivalent(a: Any?, b: Any?) = a == b
    override fun toString() = "StructuralEqualityPolicy"
}

interface SpeedAction<T> : N.b0_2<T>

object SelectionEffectKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun mutableStateOf(value: Any?, policy: Any?) =
        ParcelableSnapshotMutableState(value, policy as SnapshotMutationPolicy<Any?>)
}
