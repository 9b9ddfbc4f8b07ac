// Stand-in for Jetpack Compose UI nodes: invented name of DelegatingNode (delegate = head of its delegates, linked by child).
package node

import modifier.ModifierNode

abstract class DelegatingNode : androidx.compose.ui.Modifier.Node() {
    @JvmField var delegate: ModifierNode? = null

    /** Adds [d] as a delegate: it takes this node as its owner, its kinds join this node's kinds. */
    fun <T : ModifierNode> delegate(d: T): T {
        d.updateOwner(node)
        var last = delegate
        if (last == null) delegate = d else {
            while (last!!.child != null) last = last.child
            last.child = d
        }
        kindSet = kindSet or d.kindSet
        aggregateChildKindSet = aggregateChildKindSet or d.kindSet
        if (isAttached) d.markAsAttached()
        return d
    }

    override fun onAttach() { forEachDelegate { if (!it.isAttached) it.markAsAttached() } }
    override fun onDetach() { forEachDelegate { if (it.isAttached) it.markAsDetached() } }

    private inline fun forEachDelegate(block: (ModifierNode) -> Unit) {
        var d = delegate
        while (d != null) { block(d); d = d.child }
    }
}
