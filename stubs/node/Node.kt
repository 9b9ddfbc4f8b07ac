// Stand-in for Jetpack Compose UI nodes: invented names of ComposeUiNode.Companion's constructor and setters.
package node

import androidx.compose.ui.node.NodeConstructor as C
import androidx.compose.ui.node.NodeSetter as S

interface NodeFactory : () -> androidx.compose.ui.node.LayoutNode
interface NodeConstructor : () -> androidx.compose.ui.node.LayoutNode
interface NodeSetter : (Any?, Any?) -> Unit
interface Setter : (Any?, Any?) -> Unit
interface NodeUpdater : (Any?, Any?) -> Unit

object ComposeUiNodeCompanion {
    @JvmField val b = C
    @JvmField val f = S.MeasurePolicy
    @JvmField val e = S.Locals
    @JvmField val g = S.KeyHash
    @JvmField val d = S.Modifier
}
object ComposeUiNodeKt {
    @JvmField val Constructor = C
    @JvmField val SetMeasurePolicy = S.MeasurePolicy
    @JvmField val SetResolvedCompositionLocals = S.Locals
    @JvmField val SetCompositeKeyHash = S.KeyHash
    @JvmField val SetModifier = S.Modifier
}
object UiNodeOps {
    @JvmField val constructor = C
    @JvmField val setMeasurePolicy = S.MeasurePolicy
    @JvmField val setLocalMap = S.Locals
    @JvmField val setCompositeKeyHash = S.KeyHash
    @JvmField val setModifier = S.Modifier
}
object UiNodeSetters {
    @JvmField val factory = C
    @JvmField val setMeasurePolicy = S.MeasurePolicy
    @JvmField val setLocalMap = S.Locals
    @JvmField val setCompositeKeyHash = S.KeyHash
    @JvmField val setModifier = S.Modifier
}
object NodeOps {
    @JvmField val create = C
    @JvmField val setMeasurePolicy = S.MeasurePolicy
    @JvmField val setLocals = S.Locals
    @JvmField val setKeyHash = S.KeyHash
    @JvmField val setModifier = S.Modifier
}

/** Invented name of the ComposeUiNode interface: h = its Companion (only null-checked by callers). */
object ComposeUiNode { @JvmField val h = androidx.compose.ui.node.ComposeUiNode }
