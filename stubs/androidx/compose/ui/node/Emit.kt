// Stand-in for Jetpack Compose UI: how every stand-in composable puts its node into the tree.
package androidx.compose.ui.node

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.materializeModifier

@Composable
fun UiNode(kind: String, modifier: Modifier = Modifier, props: Map<String, Any?> = emptyMap(),
           content: @Composable () -> Unit = {}) {
    val m = currentComposer.materializeModifier(modifier)
    ComposeNode<LayoutNode, UiApplier>(
        factory = { LayoutNode(kind) },
        update = {
            set(kind) { this.kind = it; measurePolicy = LayoutPolicy(it) }
            set(m) { this.modifier = it }
            set(props) { setProps(it) }
        },
        content = content
    )
}

/** Runs a composable on a composer handed over from Java (entry points whose parameters R8 reordered). */
@Suppress("UNCHECKED_CAST")
fun runComposable(composer: Any?, block: @Composable () -> Unit) {
    (block as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, 1)
}
