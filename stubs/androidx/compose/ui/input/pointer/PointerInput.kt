// Stand-in for Jetpack Compose UI pointer input: pointerInput blocks kept on the modifier; the screen driver's click on such a node delivers one tap to a fresh run of the block.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.with
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** The scope a pointerInput block runs in. Nothing is measured, so a tap has no position but the origin. */
interface PointerInputScope : Density {
    /** Suspends until the next tap on the node and returns where it landed. */
    suspend fun awaitTap(): Offset
}

/** A scope holding [taps] queued taps; once they are used, it waits for ever (until its job is cancelled). */
class TapPointerInputScope(override val density: Float, private var taps: Int) : PointerInputScope {
    override suspend fun awaitTap(): Offset {
        if (taps > 0) { taps--; return Offset.Zero }
        return suspendCancellableCoroutine { }
    }
}

/** The block of a pointerInput modifier with its keys. */
class PointerInputHandler(val keys: List<Any?>, val block: suspend PointerInputScope.() -> Unit) : () -> Unit {
    /** Runs the block for one tap: it runs at once up to where it waits for the next tap, then is cancelled. */
    override fun invoke() {
        val scope = TapPointerInputScope(1f, 1)
        CoroutineScope(Dispatchers.Unconfined).launch { scope.block() }.cancel()
    }
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit) =
    with("pointerInput", null, PointerInputHandler(listOf(key1), block))
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit) =
    with("pointerInput", null, PointerInputHandler(listOf(key1, key2), block))
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit) =
    with("pointerInput", null, PointerInputHandler(keys.toList(), block))
