// Stand-in for Jetpack Compose UI platform: ComposeView, the host that composes content into a LayoutNode tree and routes keys and focus.
package androidx.compose.ui.platform

import android.content.Context
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Dispatchers

open class ComposeView(context: Context) : platform.ComposeHostView(context) {
    val root = LayoutNode("Root")
    private var content: (@Composable () -> Unit)? = null
    private var parent: CompositionContext? = null
    private var composition: Composition? = null
    var recomposer: Recomposer? = null
        private set
    /** The focused node, or null. */
    var focusedNode: LayoutNode? = null
        get() = field?.takeIf { it.isIn(root) }
    val screen = Screen(this)

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun setParentCompositionContext(parent: CompositionContext?) { this.parent = parent }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        synchronized(views) { views.add(this) }
        compose()
        requestFocus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        synchronized(views) { views.remove(this) }
        composition?.dispose(); composition = null
        recomposer?.cancel(); recomposer = null
    }

    private fun compose() {
        val body = content ?: return
        val comp = composition ?: Composition(UiApplier(root),
            parent ?: Recomposer(Dispatchers.Main).also { recomposer = it }).also { composition = it }
        val density = Density(resources.displayMetrics.density, resources.configuration.fontScale)
        val focusManager = object : FocusManager {
            override fun clearFocus(force: Boolean) = moveFocus(null)
            override fun moveFocus(direction: Int) = screen.moveFocus(direction)
        }
        comp.setContent {
            CompositionLocalProvider(
                LocalContext provides context, LocalView provides this, LocalDensity provides density,
                LocalConfiguration provides resources.configuration, LocalFocusManager provides focusManager,
                LocalViewConfiguration provides AndroidViewConfiguration(android.view.ViewConfiguration.get(context)),
            ) { body() }
        }
    }

    /** Moves focus to [node] (or clears it) and reports the changed focus states to onFocusChanged handlers. */
    fun moveFocus(node: LayoutNode?) {
        val watchers = root.walk().filter { n -> n.handlers("onFocusChanged").isNotEmpty() }.toList()
        val before = watchers.map { it.focusState(focusedNode) }
        focusedNode = node
        watchers.forEachIndexed { i, n ->
            val now = n.focusState(node)
            if (now != before[i]) n.handlers("onFocusChanged").forEach { h ->
                @Suppress("UNCHECKED_CAST") (h as Function1<Any?, Any?>).invoke(now)
            }
        }
    }

    override fun moveComposeFocus(direction: Int): Boolean = when (direction) {
        2, 3, 5 -> screen.moveFocus(-1)
        7 -> if (focusedNode == null) screen.moveFocus(1) else true
        8 -> { moveFocus(null); true }
        else -> screen.moveFocus(1)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean = screen.dispatchKey(event) || super.dispatchKeyEvent(event)

    /** Nothing is measured inside; the host takes the room it is given (so it can hold the window's focus, as a sized view). */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    companion object {
        internal val views = ArrayList<ComposeView>()

        /** Every live host, last attached last. */
        @JvmStatic fun all(): List<ComposeView> = synchronized(views) { views.toList() }

        internal fun requestFocusFor(requester: FocusRequester): Boolean {
            for (v in all().asReversed()) {
                val node = v.root.walk().firstOrNull { n -> n.handlers("focusRequester").any { it === requester } }
                if (node != null) {
                    // As AndroidComposeView does, the host view takes the window's focus first, so keys reach it.
                    if (!v.hasFocus()) v.requestFocus()
                    v.moveFocus(node)
                    return true
                }
            }
            return false
        }
    }
}
