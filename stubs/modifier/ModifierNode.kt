// Stand-in for Jetpack Compose UI: invented name of Modifier.Node, the node chain (node, parent/child, kind bits, attachment) that focus code walks.
package modifier

abstract class ModifierNode : Z.p_2() {
    /** The node that owns this one: itself, or the DelegatingNode this one was delegated to. */
    @JvmField var node: ModifierNode = this
    /** Kind bits (Nodes.kt): 0x400 focus target, 0x800 focus properties, 0x1000 focus event. */
    @JvmField var kindSet: Int = 0
    @JvmField var aggregateChildKindSet: Int = 0
    @JvmField var parent: ModifierNode? = null
    @JvmField var child: ModifierNode? = null
    @JvmField var isAttached: Boolean = false
    /** The layout node whose chain holds this node (androidx.compose.ui.node.LayoutNode), when attached to one. */
    @JvmField var layoutNode: Any? = null
    /** On a chain's head: the first nodes of the child layout nodes' chains (what NodeTraversal.addChildren visits). */
    @JvmField val childChains: MutableList<ModifierNode> = ArrayList()

    open fun onAttach() {}
    open fun onDetach() {}

    fun markAsAttached() {
        check(!isAttached) { "node attached multiple times" }
        isAttached = true; v = true
        onAttach()
    }

    fun markAsDetached() {
        check(isAttached) { "Cannot detach a node that is not attached" }
        onDetach()
        isAttached = false; v = false
    }

    /** Makes [owner] the node of this one (a delegate). */
    fun updateOwner(owner: ModifierNode) { node = owner; j = owner }

    /** Links [next] after this node in the chain and recomputes the aggregate kinds up the chain. */
    fun linkChild(next: ModifierNode?) {
        child = next
        next?.parent = this
        var n: ModifierNode? = this
        while (n != null) {
            n.aggregateChildKindSet = n.kindSet or (n.child?.aggregateChildKindSet ?: 0) or
                n.childChains.fold(0) { acc, c -> acc or c.aggregateChildKindSet }
            n = n.parent
        }
    }
}
