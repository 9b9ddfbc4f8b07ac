// Stand-in for Jetpack Compose UI interop: AndroidView (the view is made once, updated on each composition, kept on the node;
// a focusable view holds Android's focus for keys while no node holds Compose's, see ComposeView.interopFocus).
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.modifierOf
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.runComposable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, onReset: ((T) -> Unit)? = null,
                           onRelease: (T) -> Unit = {}, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val host = LocalView.current as? ComposeView
    val view = remember { factory(context).also { if (it.isFocusable) host?.interopFocus = it } }
    update(view)
    DisposableEffect(view) { onDispose { if (host?.interopFocus === view) host.interopFocus = null; onRelease(view) } }
    UiNode("AndroidView", modifier, mapOf("view" to view.javaClass.simpleName, "viewObject" to ViewRef(view)))
}

/** Keeps the view on the node without printing it. */
class ViewRef(val view: View) : Function0<View> { override fun invoke() = view }

/** R8 class a: a = AndroidView(factory, modifier, onReset, onRelease, update) with its composer, flags and mask. */
object a {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(factory: Any?, m: Any?, onReset: Any?, onRelease: Any?, update: Any?, composer: Any?, changed: Int, mask: Int) =
        runComposable(composer) {
            AndroidView(factory as (Context) -> View, modifierOf(m), onReset as ((View) -> Unit)?,
                (onRelease as ((View) -> Unit)?) ?: {}, (update as ((View) -> Unit)?) ?: {})
        }
}
