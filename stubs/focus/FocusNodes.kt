// Stand-in for Jetpack Compose UI focus internals: FocusState values, FocusTargetNode, focus event/properties nodes, FocusEvents, FocusInvalidationManager, FocusDirection (invented names; real names are typealiases in androidx.compose.ui.focus).
package focus

import collection.ScatterSet
import modifier.ModifierNode

/** FocusStateImpl (the real focus state values), under its invented name; androidx.compose.ui.focus.FocusStateImpl is a typealias of it. */
enum class FocusState(override val isFocused: Boolean, override val hasFocus: Boolean, override val isCaptured: Boolean = false) :
    androidx.compose.ui.focus.FocusState {
    Active(true, true), ActiveParent(false, true), Captured(true, true, true), Inactive(false, false)
}

/** Boxed FocusDirection (the real one is an Int value class): 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit. */
interface FocusDirection { val value: Int }

const val FOCUS_TARGET = 0x400
const val FOCUS_PROPERTIES = 0x800
const val FOCUS_EVENT = 0x1000

class FocusProperties { @JvmField var canFocus: Boolean = true }

/** FocusPropertiesModifierNode: sets the properties of the focus targets below it. */
interface FocusPropertiesNode { fun applyFocusProperties(properties: FocusProperties) }

/** FocusEventModifierNode: told the combined state of the focus targets below it. */
interface FocusEventNode { fun onFocusEvent(focusState: androidx.compose.ui.focus.FocusState) }

open class FocusTargetNode : androidx.compose.ui.Modifier.Node() {
    init { kindSet = FOCUS_TARGET; aggregateChildKindSet = FOCUS_TARGET }

    var focusState: FocusState = FocusState.Inactive

    /** The properties that the focus-properties nodes above this target (in its chain and above) give it. */
    fun fetchFocusProperties(): FocusProperties {
        val p = FocusProperties()
        val owners = generateSequence(node) { it.parent }.toList().asReversed()
        for (n in owners) {
            if (n is FocusPropertiesNode) n.applyFocusProperties(p)
            var d = (n as? node.DelegatingNode)?.delegate
            while (d != null) { if (d is FocusPropertiesNode) d.applyFocusProperties(p); d = d.child }
        }
        return p
    }

    /** Re-reads the properties: a target that may no longer take focus loses it. */
    fun invalidateFocus() {
        if (focusState != FocusState.Inactive && !fetchFocusProperties().canFocus) focusState = FocusState.Inactive
    }

    fun requestFocus(): Boolean {
        if (!fetchFocusProperties().canFocus) return false
        val before = focusState
        focusState = FocusState.Active
        if (before != focusState) FocusEvents.refreshFocusEventNodes(this)
        return true
    }

    fun clearFocus() {
        val before = focusState
        focusState = FocusState.Inactive
        if (before != focusState) FocusEvents.refreshFocusEventNodes(this)
    }
}

object FocusEvents {
    /** The focus targets in [start]'s chain after it (delegates included) and in the chains below. */
    private fun targetsBelow(start: ModifierNode): List<FocusTargetNode> {
        val out = ArrayList<FocusTargetNode>()
        fun visit(n0: ModifierNode?) {
            var n = n0
            while (n != null) {
                if (n is FocusTargetNode) out.add(n)
                var d = (n as? node.DelegatingNode)?.delegate
                while (d != null) { if (d is FocusTargetNode) out.add(d); d = d.child }
                n.childChains.forEach { visit(it) }
                n = n.child
            }
        }
        visit(start.node)
        return out
    }

    /** The state an event node sees when several targets are below it: the strongest of theirs. */
    @JvmStatic fun combinedFocusState(eventNode: FocusEventNode): FocusState {
        val states = targetsBelow(eventNode as ModifierNode).map { it.focusState }
        return when {
            FocusState.Active in states -> FocusState.Active
            FocusState.Captured in states -> FocusState.Captured
            FocusState.ActiveParent in states -> FocusState.ActiveParent
            else -> FocusState.Inactive
        }
    }

    /** Tells the focus-event nodes above [target] (its chain and the chains above) their new combined state. */
    @JvmStatic fun refreshFocusEventNodes(target: FocusTargetNode) {
        var n: ModifierNode? = target.node
        while (n != null) {
            if (n is FocusEventNode && n.isAttached) n.onFocusEvent(combinedFocusState(n))
            n = n.parent
        }
    }
}

/**
 * Collects invalidated focus nodes and asks once for them to be processed: [onRequestApplyChanges] gets
 * [invalidateNodes] (the three-phase pass), which ends with [invalidateOwnerFocusState].
 */
class FocusInvalidationManager(
    private val onRequestApplyChanges: (() -> Unit) -> Unit,
    @JvmField val invalidateNodes: () -> Unit,
    @JvmField val invalidateOwnerFocusState: () -> Unit,
) {
    @JvmField val focusTargetNodes = ScatterSet()
    @JvmField val focusEventNodes = ScatterSet()
    @JvmField val focusPropertiesNodes = ScatterSet()
    @JvmField val pendingEventTargets = ScatterSet()

    fun scheduleInvalidation(node: Any) {
        val set = when (node) {
            is FocusTargetNode -> focusTargetNodes
            is FocusEventNode -> focusEventNodes
            is FocusPropertiesNode -> focusPropertiesNodes
            else -> throw IllegalArgumentException("not a focus node: $node")
        }
        val first = !hasPendingInvalidation()
        if (set.add(node) && first) onRequestApplyChanges(invalidateNodes)
    }

    fun hasPendingInvalidation() =
        !focusTargetNodes.isEmpty() || !focusEventNodes.isEmpty() || !focusPropertiesNodes.isEmpty()
}
