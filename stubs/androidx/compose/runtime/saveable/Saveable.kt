// Stand-in for the Jetpack Compose runtime-saveable (androidx.compose.runtime.saveable): rememberSaveable and
// savers. Values are kept for the life of the composition (no saved-instance-state registry).
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}

fun <Original, Saveable : Any> Saver(
    save: SaverScope.(value: Original) -> Saveable?, restore: (value: Saveable) -> Original?,
): Saver<Original, Saveable> = object : Saver<Original, Saveable> {
    override fun SaverScope.save(value: Original) = save.invoke(this, value)
    override fun restore(value: Saveable) = restore.invoke(value)
}

@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = Saver<Any?, Any>({ it }, { it }) as Saver<T, Any>

@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?, saver: Saver<T, out Any> = autoSaver(), key: String? = null, init: () -> T,
): T = remember(*inputs) { init() }

@Composable
fun <T> rememberSaveable(
    vararg inputs: Any?, stateSaver: Saver<T, out Any>, key: String? = null, init: () -> MutableState<T>,
): MutableState<T> = remember(*inputs) { init() }
