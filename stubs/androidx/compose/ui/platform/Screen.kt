// Stand-in for Jetpack Compose UI testing: the screen reader and driver of a ComposeView (dump, find, click, type, key, back).
package androidx.compose.ui.platform

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import androidx.compose.ui.Attr
import androidx.compose.ui.elements
import androidx.compose.ui.focus.focusStateOf
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsElement

internal fun LayoutNode.handlers(name: String): List<Any> =
    modifier.elements().mapNotNull { if (it is Attr && it.name == name) it.handler else null }
internal fun LayoutNode.isIn(root: LayoutNode): Boolean = generateSequence(this) { it.parent }.any { it === root }
internal fun LayoutNode.focusState(focused: LayoutNode?) =
    focusStateOf(focused === this, focused != null && generateSequence(focused) { it.parent }.any { it === this })

/** The screen of one ComposeView as text and actions. Each action ends by settling pending recompositions. */
class Screen(val view: ComposeView) {
    val root get() = view.root

    private fun LayoutNode.enabled() = props["enabled"] != false
    fun clickHandler(node: LayoutNode): Function0<*>? =
        (node.props["onClick"] as? Function0<*>)?.takeIf { node.enabled() }
            ?: node.handlers("clickable").firstOrNull() as? Function0<*>
            ?: node.handlers("pointerInput").firstOrNull() as? Function0<*>
    fun isFocusable(node: LayoutNode) = node.enabled() && (clickHandler(node) != null || node.props["onValueChange"] != null ||
        node.modifier.elements().any { it is Attr && it.name in setOf("focusable", "focusRequester") })
    fun focusables() = root.walk().filter(::isFocusable).toList()

    /** What the node shows as words: its text, description, label or value. */
    fun words(node: LayoutNode): List<String> = listOfNotNull(node["text"], node["description"], node["label"], node["value"],
        node["placeholder"]).map { it.toString() } +
        node.modifier.elements().filterIsInstance<SemanticsElement>().mapNotNull { it.config.props["contentDescription"] as? String }

    /** The tree as indented text: kind, "text", other shown values, and [clickable]/[focusable]/[focused]. */
    fun dump(withModifiers: Boolean = false): String {
        settle()
        val sb = StringBuilder()
        val focused = view.focusedNode
        fun line(n: LayoutNode, depth: Int) {
            sb.append("  ".repeat(depth)).append(n.kind)
            n.props.forEach { (k, v) ->
                when {
                    v is Function<*> -> {}
                    k == "text" -> sb.append(" \"").append(v).append('"')
                    k == "enabled" && v == true -> {}
                    else -> sb.append(' ').append(k).append('=').append(if (v is String) "\"$v\"" else v)
                }
            }
            n.modifier.elements().filterIsInstance<SemanticsElement>().forEach { sb.append(" semantics(").append(it.config).append(')') }
            if (clickHandler(n) != null) sb.append(" [clickable]") else if (isFocusable(n)) sb.append(" [focusable]")
            if (n === focused) sb.append(" [focused]")
            if (withModifiers) n.modifier.elements().filter { it is Attr && it.name != "semantics" }
                .takeIf { it.isNotEmpty() }?.let { sb.append(" {").append(it.joinToString(", ")).append('}') }
            sb.append('\n')
            n.children.forEach { line(it, depth + 1) }
        }
        line(root, 0)
        return sb.toString()
    }

    /** Nodes whose words equal [text]; if none, those whose words contain it (ignoring case). */
    fun findAll(text: String): List<LayoutNode> {
        settle()
        val all = root.walk().toList()
        return all.filter { n -> words(n).any { it == text } }.ifEmpty {
            all.filter { n -> words(n).any { it.contains(text, ignoreCase = true) } }
        }
    }
    fun find(text: String): LayoutNode? = findAll(text).firstOrNull()
    fun require(text: String) = find(text) ?: throw AssertionError("No node shows \"$text\"\n" + dump())

    /** Clicks the node showing [text] (or its nearest clickable ancestor). */
    fun click(text: String) = click(require(text))
    fun click(node: LayoutNode) {
        val target = generateSequence(node) { it.parent }.firstOrNull { clickHandler(it) != null }
            ?: throw AssertionError("Nothing clickable at ${node.kind} ${words(node)}")
        if (isFocusable(target)) view.moveFocus(target)
        clickHandler(target)!!.invoke()
        settle()
    }

    /** Types [value] into the text field found by [label] (its label, placeholder, value or a text inside), or the focused field. */
    fun type(label: String?, value: String) {
        val field = (if (label.isNullOrEmpty()) view.focusedNode else require(label))?.let { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.props["onValueChange"] != null }
                ?: n.walk().firstOrNull { it.props["onValueChange"] != null }
        } ?: throw AssertionError("No text field for \"$label\"\n" + dump())
        view.moveFocus(field)
        @Suppress("UNCHECKED_CAST")
        (field.props["onValueChange"] as Function1<Any?, Any?>).invoke(
            if (field.props["value"] is androidx.compose.ui.text.input.TextFieldValue)
                androidx.compose.ui.text.input.TextFieldValue(value) else value)
        settle()
    }

    /** Presses a key (down and up) through the activity's dispatchKeyEvent, as the device would. */
    fun key(keyCode: Int) {
        val now = SystemClock.uptimeMillis()
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val ev = KeyEvent(now, now, action, keyCode, 0)
            val activity = view.context as? Activity
            if (activity != null) activity.dispatchKeyEvent(ev) else view.dispatchKeyEvent(ev)
            settle()
        }
    }

    /** Presses a key given by name: "DPAD_DOWN", "KEYCODE_ENTER", "BACK" ... (KeyEvent.keyCodeFromString). */
    fun key(name: String) {
        val code = KeyEvent.keyCodeFromString(if (name.startsWith("KEYCODE_")) name else "KEYCODE_" + name.uppercase())
        if (code == KeyEvent.KEYCODE_UNKNOWN) throw IllegalArgumentException("Unknown key $name")
        key(code)
    }

    /** Back: dismisses the top dialog or menu if one is shown, else presses the back key. */
    fun back() {
        val dismiss = root.walk().toList().lastOrNull { it.props["onDismiss"] != null }
        if (dismiss != null) { (dismiss.props["onDismiss"] as Function0<*>).invoke(); settle() } else key(KeyEvent.KEYCODE_BACK)
    }

    /** Runs posted main-looper work (under Robolectric) and pending recompositions until nothing is left. */
    fun settle() {
        repeat(20) {
            idleMainLooper()
            val r = view.recomposer ?: return
            if (!r.hasPendingWork) return
            r.recomposeNow()
        }
    }

    private fun idleMainLooper() {
        if (Looper.myLooper() != Looper.getMainLooper()) return
        try {
            val shadow = Class.forName("org.robolectric.Shadows").getMethod("shadowOf", Looper::class.java)
                .invoke(null, Looper.getMainLooper())
            shadow.javaClass.getMethod("idle").invoke(shadow)
        } catch (_: ClassNotFoundException) {
        }
    }

    /**
     * Compose key handling: onPreviewKeyEvent root to focus, then [focusedView] (the view that holds Android's focus, if
     * one does), onKeyEvent focus to root, then D-pad focus moves and Enter clicks.
     */
    internal fun dispatchKey(ev: KeyEvent, focusedView: () -> Boolean = { false }): Boolean {
        val focused = view.focusedNode
        val path = focused?.let { generateSequence(it) { n -> n.parent }.toList() } ?: listOf(root)
        val composeEvent = androidx.compose.ui.input.key.KeyEvent(ev)
        fun run(n: LayoutNode, name: String) = n.handlers(name).any {
            @Suppress("UNCHECKED_CAST") (it as Function1<Any?, Any?>).invoke(composeEvent) == true
        }
        if (path.asReversed().any { run(it, "onPreviewKeyEvent") }) return true
        if (focusedView()) return true
        if (path.any { run(it, "onKeyEvent") }) return true
        val down = ev.action == KeyEvent.ACTION_DOWN
        return when (ev.keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT -> { if (down) moveFocus(1); true }
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_LEFT -> { if (down) moveFocus(-1); true }
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                val h = focused?.let { clickHandler(it) } ?: return false
                if (!down) h.invoke()
                true
            }
            else -> false
        }
    }

    /** Moves focus to the next (1) or previous (-1) focusable node in tree order. */
    fun moveFocus(direction: Int): Boolean {
        val list = focusables().ifEmpty { return false }
        val i = list.indexOf(view.focusedNode)
        val next = if (i < 0) list.first() else list.getOrNull(i + direction) ?: return false
        view.moveFocus(next)
        return true
    }

    companion object {
        /** The screen of the ComposeView inside [activity]. */
        @JvmStatic fun of(activity: Activity): Screen {
            fun find(v: android.view.View): ComposeView? = v as? ComposeView
                ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            return (find(activity.window.decorView) ?: throw AssertionError("No ComposeView in $activity")).screen
        }
        /** The screen of the last attached ComposeView. */
        @JvmStatic fun current(): Screen = ComposeView.all().lastOrNull()?.screen ?: throw AssertionError("No ComposeView attached")
    }
}
