// Stand-in for Jetpack Compose UI input: nested scrolling (the connection is kept on the modifier as data).
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

interface NestedScrollConnection
class NestedScrollDispatcher

fun Modifier.nestedScroll(connection: Any?, dispatcher: NestedScrollDispatcher? = null) = with("nestedScroll", null, connection)

/** R8 class a: a = nestedScroll(modifier, connection, dispatcher). */
object a {
    @JvmStatic fun a(m: Any?, connection: Any?, dispatcher: Any?) =
        androidx.compose.ui.modifierOf(m).nestedScroll(connection, dispatcher as NestedScrollDispatcher?)
}
