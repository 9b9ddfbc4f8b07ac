// Stand-in for Jetpack Compose UI nodes: invented name of the DelegatableNode traversal helpers (pop, addLayoutNodeChildren).
package node

import modifier.ModifierNode
import vector.MutableVector

object NodeTraversal {
    /** Removes and returns the last node of [stack], or null when there is none. */
    @JvmStatic fun pop(stack: MutableVector<*>?): ModifierNode? =
        if (stack == null || stack.l == 0) null else stack.removeAt(stack.l - 1) as ModifierNode?

    /** Pushes the first nodes of the child layout nodes' chains (kept on the head of [node]'s chain), in reverse so the first is popped first. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun addChildren(branches: MutableVector<*>, node: ModifierNode) {
        val v = branches as MutableVector<ModifierNode>
        var head = node.node
        while (head.parent != null) head = head.parent!!
        for (c in head.childChains.asReversed()) v.add(c)
    }
}
