// Stand-in for the Jetpack Compose runtime (androidx.compose.runtime): appliers, the composer, compositions
// and the recomposer. Groups with positional slots; a state write recomposes every live composition.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.CoroutineContext

/** Real Compose API. The stand-in calls insertTopDown then insertBottomUp for each new child: implement one. */
interface Applier<N> {
    val current: N
    fun onBeginChanges() {}
    fun onEndChanges() {}
    fun down(node: N)
    fun up()
    fun insertTopDown(index: Int, instance: N)
    fun insertBottomUp(index: Int, instance: N)
    fun remove(index: Int, count: Int)
    fun move(from: Int, to: Int, count: Int)
    fun clear()
}

abstract class AbstractApplier<T>(val root: T) : Applier<T> {
    private val stack = ArrayList<T>()
    final override var current: T = root
        private set

    override fun down(node: T) {
        stack.add(current)
        current = node
    }

    override fun up() {
        current = stack.removeAt(stack.size - 1)
    }

    final override fun clear() {
        stack.clear()
        current = root
        onClear()
    }

    protected abstract fun onClear()

    protected fun MutableList<T>.remove(index: Int, count: Int) = subList(index, index + count).clear()

    protected fun MutableList<T>.move(from: Int, to: Int, count: Int) {
        val moved = subList(from, from + count).toList()
        subList(from, from + count).clear()
        addAll(if (from > to) to else to - count, moved)
    }
}

/** Real Compose API; locals come from the parent, effects run in [effectCoroutineContext]. */
abstract class CompositionContext internal constructor() {
    abstract val effectCoroutineContext: CoroutineContext
    internal abstract val recomposer: Recomposer
    internal abstract val locals: PersistentCompositionLocalHashMap
}

internal class ChildContext(override val recomposer: Recomposer) : CompositionContext() {
    override var locals = PersistentCompositionLocalHashMap.Empty
    override val effectCoroutineContext get() = recomposer.effectCoroutineContext
}

/**
 * The host's recomposer. A state write (any thread) posts one recomposition of all its compositions to the
 * main looper; [hasPendingWork] tells that one is pending and [recomposeNow] runs it at once.
 */
class Recomposer(effectCoroutineContext: CoroutineContext) : CompositionContext() {
    private val effectJob = SupervisorJob(effectCoroutineContext[Job])
    override val effectCoroutineContext: CoroutineContext = effectCoroutineContext + effectJob
    override val recomposer get() = this
    override val locals get() = PersistentCompositionLocalHashMap.Empty
    internal val compositions = ArrayList<CompositionImpl>()
    private var posted = false
    private var chain = 0
    internal var composing = false
    private var dirtyWhileComposing = false

    @Volatile var hasPendingWork = false
        private set

    init {
        synchronized(running) { running.add(this) }
    }

    internal fun invalidate() {
        if (composing && Looper.myLooper() == Looper.getMainLooper()) {
            dirtyWhileComposing = true
            return
        }
        schedule()
    }

    private fun schedule() {
        val looper = Looper.getMainLooper() ?: return
        synchronized(this) {
            hasPendingWork = true
            if (posted) return
            posted = true
        }
        Handler(looper).post {
            synchronized(this) { posted = false }
            if (hasPendingWork) recomposeNow()
        }
    }

    /** Runs a pending recomposition now (stand-in extra for hosts and test drivers). */
    fun recomposeNow() {
        hasPendingWork = false
        // Recomposes each registered composition in full from its root content, unlike Compose,
        // which re-runs only the restart scopes that were invalidated.
        for (c in compositions.toList()) c.recompose()
    }

    internal fun afterPass() {
        if (!dirtyWhileComposing) {
            chain = 0
        } else {
            dirtyWhileComposing = false
            if (chain++ < 10) schedule()
        }
    }

    suspend fun runRecomposeAndApplyChanges() {
        // Only suspends until cancelled, since passes here are posted to the main looper by
        // schedule(), unlike Compose, whose Recomposer runs its recomposing and applying loop
        // inside this call.
        awaitCancellation()
    }

    fun cancel() {
        effectJob.cancel()
        synchronized(running) { running.remove(this) }
    }

    /**
     * Does the same as cancel here, unlike Compose, where close lets already scheduled work finish
     * before shutting down while cancel stops at once.
     */
    fun close() = cancel()

    companion object {
        private val running = ArrayList<Recomposer>()

        internal fun stateChanged() {
            val all = synchronized(running) { running.toList() }
            for (r in all) r.invalidate()
        }
    }
}

interface Composition {
    val isDisposed: Boolean
    val hasInvalidations: Boolean
    fun setContent(content: @Composable () -> Unit)
    fun dispose()
}

/** Real Compose API: a composition of [applier]'s tree, a child of [parent] (a Recomposer or a child context). */
fun Composition(applier: Applier<*>, parent: CompositionContext): Composition = CompositionImpl(parent, applier)

internal class CompositionImpl(val parent: CompositionContext, val applier: Applier<*>) : Composition {
    private val composer = ComposerImpl(this)
    private var content: Any? = null
    override var isDisposed = false
    // Is true whenever the recomposer has a pass pending, even one caused by another composition,
    // whereas Compose reports only this composition's own pending invalidations.
    override val hasInvalidations get() = parent.recomposer.hasPendingWork

    init {
        parent.recomposer.compositions.add(this)
    }

    override fun setContent(content: @Composable () -> Unit) {
        this.content = content
        recompose()
    }

    fun recompose() {
        val c = content ?: return
        if (isDisposed) return
        val r = parent.recomposer
        val was = r.composing
        r.composing = true
        try {
            @Suppress("UNCHECKED_CAST")
            composer.compose(c as (Composer, Int) -> Unit)
        } finally {
            r.composing = was
        }
        composer.dispatch()
        if (!was) r.afterPass()
    }

    override fun dispose() {
        if (isDisposed) return
        isDisposed = true
        parent.recomposer.compositions.remove(this)
        composer.disposeAll()
        applier.clear()
    }
}

internal class Group(val key: Int, val dataKey: Any?) {
    var slots = ArrayList<Any?>()
    var children = ArrayList<Group>()
    var node: Any? = null
    var nodeKids: List<Any?> = emptyList()
}

private class Frame(
    val group: Group, val old: MutableList<Group>, val inserting: Boolean, val hash: Int,
    val locals: PersistentCompositionLocalHashMap,
) {
    var slot = 0
    /** The slot the last rememberedValue read (or reserved), which updateRememberedValue writes; -1 when none. */
    var rememberedSlot = -1
}

private class NodeFrame(val node: Any?, val group: Group?) {
    val kids = ArrayList<Any?>()
}

private class ScopeImpl(private val composition: CompositionImpl) : N.q0_2() {
    /**
     * Any scope invalidation here requests a full pass over every composition, unlike Compose,
     * where it marks only this scope for recomposition.
     */
    override fun invalidate() = composition.parent.recomposer.invalidate()
}

/** The one composer object; every alias spelling (N.p_2, runtime.Composer ...) is a superclass of it. */
internal class ComposerImpl(private val composition: CompositionImpl) : runtime.CompositionBuilder() {
    private val root = Group(0, null)
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<NodeFrame>()
    private var locals = PersistentCompositionLocalHashMap.Empty
    private val forgotten = ArrayList<RememberObserver>()
    private val remembered = ArrayList<RememberObserver>()
    private val sideEffects = ArrayList<() -> Unit>()
    private val top get() = frames[frames.size - 1]

    override val applier get() = composition.applier
    override val inserting get() = frames.isNotEmpty() && top.inserting
    /**
     * Is always false, so generated code never skips a composable's body, unlike Compose, which
     * reports true when a group's inputs are unchanged.
     */
    override val skipping get() = false
    /**
     * Is always true, so default-parameter expressions are recomputed on every pass, whereas
     * Compose gives false when the defaults group can be reused as it was.
     */
    override val defaultsInvalid get() = true
    override val compoundKeyHash get() = if (frames.isEmpty()) 0 else top.hash
    override val recomposeScope: RecomposeScope get() = ScopeImpl(composition)
    override val currentCompositionLocalMap get() = locals
    override val applyCoroutineContext get() = composition.parent.effectCoroutineContext

    fun compose(content: (Composer, Int) -> Unit) {
        val a = applier
        a.onBeginChanges()
        try {
            frames.clear()
            nodes.clear()
            locals = composition.parent.locals
            frames.add(Frame(root, root.children, root.children.isEmpty(), 0, locals))
            root.children = ArrayList()
            nodes.add(NodeFrame(a.current, root))
            startGroup(100, null)
            content(this, 1)
            while (frames.size > 1) endGroup()
            finish(frames.removeAt(0))
            val rf = nodes[0]
            reconcile(rf.node, root.nodeKids, rf.kids, true)
            root.nodeKids = rf.kids
        } finally {
            a.onEndChanges()
        }
    }

    fun dispatch() {
        val f = forgotten.toList().asReversed()
        val r = remembered.toList()
        val s = sideEffects.toList()
        forgotten.clear()
        remembered.clear()
        sideEffects.clear()
        f.forEach { it.onForgotten() }
        r.forEach { it.onRemembered() }
        s.forEach { it() }
    }

    fun disposeAll() {
        drop(root)
        root.children = ArrayList()
        dispatch()
    }

    private fun sync() = sync(inserting, compoundKeyHash)

    private fun startGroup(key: Int, dataKey: Any?) {
        val p = top
        var g: Group? = null
        if (!p.inserting) {
            val i = p.old.indexOfFirst { it.key == key && it.dataKey == dataKey }
            if (i >= 0) g = p.old.removeAt(i)
        }
        val ins = g == null
        val group = g ?: Group(key, dataKey)
        p.group.children.add(group)
        val old = group.children
        group.children = ArrayList()
        val hash = Integer.rotateLeft(p.hash, 3) xor (dataKey?.hashCode() ?: key)
        frames.add(Frame(group, old, ins, hash, locals))
        sync()
    }

    private fun endGroup() {
        if (frames.size <= 1) return
        val f = frames.removeAt(frames.size - 1)
        finish(f)
        locals = f.locals
        sync()
    }

    private fun finish(f: Frame) {
        val s = f.group.slots
        while (s.size > f.slot) forget(s.removeAt(s.size - 1))
        f.old.forEach { drop(it) }
    }

    private fun drop(g: Group) {
        for (i in g.slots.indices.reversed()) forget(g.slots[i])
        g.children.asReversed().forEach { drop(it) }
    }

    private fun forget(v: Any?) {
        if (v is RememberObserver) {
            if (!remembered.remove(v)) forgotten.add(v)
        }
    }

    private fun setSlot(i: Int, v: Any?) {
        val s = top.group.slots
        if (i < s.size) {
            val old = s[i]
            s[i] = v
            if (old === v) return
            forget(old)
        } else {
            s.add(v)
        }
        if (v is RememberObserver) remembered.add(v)
    }

    override fun startReplaceableGroup(key: Int) = startGroup(key, null)
    override fun endReplaceableGroup() = endGroup()
    override fun startReplaceGroup(key: Int) = startGroup(key, null)
    override fun endReplaceGroup() = endGroup()
    override fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(key, dataKey)
    override fun endMovableGroup() = endGroup()
    override fun startDefaults() = startGroup(-127, null)
    override fun endDefaults() = endGroup()
    override fun startRestartGroup(key: Int): Composer {
        startGroup(key, null)
        return this
    }

    override fun endRestartGroup(): ScopeUpdateScope {
        endGroup()
        return ScopeImpl(composition)
    }

    override fun startReusableGroup(key: Int, dataKey: Any?) = startGroup(key, dataKey)
    override fun endReusableGroup() = endGroup()

    override fun skipToGroupEnd() {
        val f = top
        f.slot = f.group.slots.size
        keep(f.old)
    }

    override fun skipCurrentGroup() {
        val f = top
        if (f.old.isNotEmpty()) keep(mutableListOf(f.old.removeAt(0)))
    }

    private fun keep(gs: MutableList<Group>) {
        top.group.children.addAll(gs)
        gs.forEach { collectNodes(it, nodes[nodes.size - 1].kids) }
        gs.clear()
    }

    private fun collectNodes(g: Group, out: MutableList<Any?>) {
        if (g.node != null) out.add(g.node) else g.children.forEach { collectNodes(it, out) }
    }

    override fun startNode() = startGroup(125, null)
    override fun startReusableNode() = startGroup(125, null)

    override fun <T> createNode(factory: () -> T) {
        val n = factory()
        top.group.node = n
        top.group.nodeKids = emptyList()
        nodes.add(NodeFrame(n, top.group))
    }

    override fun useNode() {
        nodes.add(NodeFrame(top.group.node, top.group))
    }

    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        val n = nodes[nodes.size - 1].node ?: return
        (n as T).block(value)
    }

    override fun endNode() {
        if (nodes.size > 1) {
            val nf = nodes.removeAt(nodes.size - 1)
            val g = nf.group!!
            reconcile(nf.node, g.nodeKids, nf.kids, false)
            g.nodeKids = nf.kids
            if (nf.node != null) nodes[nodes.size - 1].kids.add(nf.node)
        }
        endGroup()
    }

    @Suppress("UNCHECKED_CAST")
    private fun reconcile(node: Any?, before: List<Any?>, after: List<Any?>, isRoot: Boolean) {
        if (node == null) return
        if (before.size == after.size && before.indices.all { before[it] === after[it] }) return
        val a = applier as Applier<Any?>
        if (!isRoot) a.down(node)
        val cur = ArrayList(before)
        for (i in cur.indices.reversed()) {
            if (after.none { it === cur[i] }) {
                a.remove(i, 1)
                cur.removeAt(i)
            }
        }
        for (i in after.indices) {
            val n = after[i]
            if (i < cur.size && cur[i] === n) continue
            var j = -1
            for (k in i + 1 until cur.size) if (cur[k] === n) j = k
            if (j > i) {
                a.move(j, i, 1)
                cur.removeAt(j)
            } else {
                // Both calls come back to back after the child's own subtree was already applied,
                // whereas Compose calls insertTopDown when the node is created, before its
                // children, and insertBottomUp after them.
                a.insertTopDown(i, n)
                a.insertBottomUp(i, n)
            }
            cur.add(i, n)
        }
        if (!isRoot) a.up()
    }

    override fun <T> consume(key: CompositionLocal<T>): T = locals[key]

    override fun startProviders(values: Array<out ProvidedValue<*>>) {
        startGroup(201, null)
        locals = locals.plus(values)
    }

    override fun endProviders() = endGroup()

    override fun buildContext(): CompositionContext {
        startGroup(206, null)
        val c = rememberedValue() as? ChildContext
            ?: ChildContext(composition.parent.recomposer).also { updateRememberedValue(it) }
        c.locals = locals
        endGroup()
        return c
    }

    override fun recordSideEffect(effect: () -> Unit) {
        sideEffects.add(effect)
    }

    override fun rememberedValue(): Any? {
        val f = top
        f.rememberedSlot = f.slot
        if (f.inserting || f.slot >= f.group.slots.size) {
            // The slot is reserved, so that changed() calls between this read and the update keep their places.
            setSlot(f.slot++, Composer.Empty)
            return Composer.Empty
        }
        return f.group.slots[f.slot++]
    }

    override fun updateRememberedValue(value: Any?) {
        val f = top
        if (f.rememberedSlot >= 0) {
            setSlot(f.rememberedSlot, value)
        } else {
            setSlot(f.slot, value)
            f.slot++
        }
        f.rememberedSlot = -1
    }

    override fun changed(value: Any?): Boolean = change(value) { a, b -> a == b }
    override fun changedInstance(value: Any?): Boolean = change(value) { a, b -> a === b }

    private inline fun change(value: Any?, same: (Any?, Any?) -> Boolean): Boolean {
        val f = top
        if (!f.inserting && f.slot < f.group.slots.size && same(f.group.slots[f.slot], value)) {
            f.slot++
            return false
        }
        setSlot(f.slot, value)
        f.slot++
        return true
    }
}
