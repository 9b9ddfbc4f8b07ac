// Stand-in for Jetpack Compose UI nodes: R8 names of NodeCoordinator (t_2: S = tail node, l_3 = measured size, E = localToRoot) and DelegatableNodeKt (f_2: v = requireLayoutNode, i = currentValueOf).
package y0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutNode

open class t_2(@JvmField var S: Z.p_2) : LayoutCoordinates {
    /** Measured size, packed as width/height; nothing is measured here, so it stays as set. */
    @JvmField var l_3: Long = 0L
    @JvmField var position: Long = 0L
    override val sizePacked get() = l_3
    override val positionInRootPacked get() = position
    override val isAttached get() = S.v
    fun E(offset: Long): Long = o(offset)
}

object f_2 {
    @JvmStatic fun v(node: Any?): LayoutNode =
        (node as? modifier.ModifierNode)?.node?.layoutNode as? LayoutNode
            ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    /** currentValueOf(local): the value provided where the node's layout node was composed, else the default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun i(node: Any?, local: Any?): Any? {
        val l = local as CompositionLocal<Any?>
        val map = ((node as? modifier.ModifierNode)?.node?.layoutNode as? LayoutNode)?.compositionLocalMap as? CompositionLocalMap
        return if (map != null) map[l] else l.defaultValue
    }
}
