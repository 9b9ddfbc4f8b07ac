// Stand-in for Jetpack Compose UI nodes: R8 names of ComposeUiNode.Companion (constructor and setters) and their types.
package y0

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeConstructor
import androidx.compose.ui.node.NodeSetter

interface i_2 : () -> LayoutNode
interface h_2 : (Any?, Any?) -> Unit
interface Y_2

object j_2 {
    @JvmField val b = NodeConstructor
    @JvmField val f = NodeSetter.MeasurePolicy
    @JvmField val e = NodeSetter.Locals
    @JvmField val g = NodeSetter.KeyHash
    @JvmField val d = NodeSetter.Modifier
    @JvmStatic fun a() = NodeConstructor
    @JvmStatic fun c() = NodeSetter.MeasurePolicy
    @JvmStatic fun e() = NodeSetter.Locals
    @JvmStatic fun b() = NodeSetter.KeyHash
    @JvmStatic fun d() = NodeSetter.Modifier
}

object k_2 { @JvmField val h = ComposeUiNode }
