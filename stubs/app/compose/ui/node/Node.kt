// Stand-in for Jetpack Compose UI nodes: invented names (app.compose.ui.node) of ComposeUiNode's constructor and setters.
package app.compose.ui.node

import androidx.compose.ui.node.NodeConstructor as C
import androidx.compose.ui.node.NodeSetter as S

interface ComposeNodeFactory : () -> androidx.compose.ui.node.LayoutNode
interface NodeUpdater : (Any?, Any?) -> Unit

object ComposeNodeFunctions {
    @JvmField val constructor = C
    @JvmField val setMeasurePolicy = S.MeasurePolicy
    @JvmField val setDensity = S.Locals
    @JvmField val setResetSpec = S.KeyHash
    @JvmField val setModifier = S.Modifier
}
