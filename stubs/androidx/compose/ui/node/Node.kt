// Stand-in for Jetpack Compose UI nodes: a plain tree (LayoutNode) that keeps its modifier and what it shows; its applier.
package androidx.compose.ui.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.layout.MeasurePolicy

interface ComposeUiNode {
    var measurePolicy: MeasurePolicy
    var modifier: Modifier
    var compositionLocalMap: Any?
    var compositeKeyHash: Int

    companion object {
        val Constructor: () -> ComposeUiNode = NodeConstructor
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = NodeSetter.Modifier
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = NodeSetter.MeasurePolicy
        val SetResolvedCompositionLocals: ComposeUiNode.(Any?) -> Unit = NodeSetter.Locals
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = NodeSetter.KeyHash
    }
}

/** One node of the screen: kind (Text, Button, Column ...), modifier elements, and shown values in [props]. */
class LayoutNode(var kind: String = "Layout") : ComposeUiNode, y0.Y_2 {
    var parent: LayoutNode? = null
    val children = ArrayList<LayoutNode>()
    val props = LinkedHashMap<String, Any?>()
    override var measurePolicy: MeasurePolicy = LayoutPolicy.Empty
        set(v) { field = v; if (v is LayoutPolicy && kind == "Layout") kind = v.kind }
    override var modifier: Modifier = Modifier
    override var compositionLocalMap: Any? = null
    override var compositeKeyHash = 0
    /** The node chain: c = the outer coordinator, whose S is the chain's tail node (attached while the node is in a tree). */
    @JvmField val F = NodeChain(this)

    operator fun get(key: String) = props[key]
    fun setProps(values: Map<String, Any?>) { props.clear(); values.forEach { (k, v) -> if (v != null) props[k] = v } }
    fun walk(): Sequence<LayoutNode> = sequence { yield(this@LayoutNode); children.forEach { yieldAll(it.walk()) } }
    override fun toString() = kind
}

class NodeChain(owner: LayoutNode) {
    @JvmField val tail: Modifier.Node = object : Modifier.Node() {}.also { it.layoutNode = owner }
    @JvmField val c = y0.t_2(tail)
}

object NodeConstructor : () -> LayoutNode, y0.i_2, node.NodeFactory, node.NodeConstructor,
    app.compose.ui.node.ComposeNodeFactory {
    override fun invoke() = LayoutNode()
}

class NodeSetter private constructor(private val block: LayoutNode.(Any?) -> Unit) : y0.h_2, node.NodeSetter, node.Setter,
    node.NodeUpdater, app.compose.ui.node.NodeUpdater {
    override fun invoke(node: Any?, value: Any?) = (node as LayoutNode).block(value)

    companion object {
        val Modifier = NodeSetter { modifier = it as Modifier }
        val MeasurePolicy = NodeSetter { measurePolicy = it as MeasurePolicy }
        val Locals = NodeSetter { compositionLocalMap = it }
        val KeyHash = NodeSetter { compositeKeyHash = it as Int }
    }
}

class UiApplier(root: LayoutNode) : AbstractApplier<LayoutNode>(root) {
    override fun insertTopDown(index: Int, instance: LayoutNode) {}
    /**
     * Unlike Compose's LayoutNode, which refuses to insert a node that already has a parent, this
     * stub inserts it without checking and only overwrites its parent.
     */
    override fun insertBottomUp(index: Int, instance: LayoutNode) {
        current.children.add(index, instance); instance.parent = current
        instance.walk().forEach { n -> n.F.tail.let { if (!it.isAttached) it.markAsAttached() } }
    }
    override fun remove(index: Int, count: Int) {
        repeat(count) {
            val gone = current.children.removeAt(index)
            gone.parent = null
            gone.walk().forEach { n -> n.F.tail.let { if (it.isAttached) it.markAsDetached() } }
        }
    }
    override fun move(from: Int, to: Int, count: Int) {
        val kids = current.children
        val moved = ArrayList(kids.subList(from, from + count))
        kids.subList(from, from + count).clear()
        kids.addAll(if (to > from) to - count else to, moved)
    }
    /**
     * Only the root's child list is emptied here, so the removed nodes keep their parent and their
     * tails stay attached; Compose's UiApplier clears through the root node instead, which
     * detaches each child and drops its parent.
     */
    override fun onClear() { root.children.clear() }
}
