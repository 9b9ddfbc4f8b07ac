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

    /** Nothing is measured here, so the host takes the room it is offered, as content that fills the screen does. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(
        MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY))

    /**
     * The focusable view an AndroidView made last: while no node holds Compose's focus it holds Android's, as on a
     * device, and gets each key after the composition's preview handlers and before its key handlers and focus moves.
     * It is not this view's child (no node is measured here), and Robolectric's WebView takes no focus itself.
     */
    var interopFocus: android.view.View? = null

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val view = interopFocus?.takeIf { focusedNode == null }
        return screen.dispatchKey(event) {
            view != null && (view.dispatchKeyEvent(event) ||
                view is android.webkit.WebView && view.keyListener()?.onKey(view, event.keyCode, event) == true)
        } || super.dispatchKeyEvent(event)
    }

    /** A WebView hands a key to its provider, which gives it to the view's OnKeyListener; Robolectric's provider drops it. */
    private fun android.view.View.keyListener(): OnKeyListener? {
        val info = android.view.View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(this) ?: return null
        return info.javaClass.getDeclaredField("mOnKeyListener").apply { isAccessible = true }.get(info) as OnKeyListener?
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
