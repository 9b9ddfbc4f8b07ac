// Stand-in for Jetpack Compose UI (androidx.compose.ui): Modifier chains kept as data, Alignment, composed modifiers.
package androidx.compose.ui

import androidx.compose.runtime.Composer

interface Modifier : Z.q_2, Z.Modifier, ui.Modifier, ui.ModifierElement, app.compose.ui.Modifier,
    app.compose.ui.ModifierElement {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    /** Modifier.Node: the chain fields and attach/detach live in modifier.ModifierNode (its R8/invented names). */
    abstract class Node : modifier.ModifierNode()

    companion object : ui.ModifierCompanion() {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
    /**
     * Compose wraps this list in square brackets, as "[a, b]"; this gives it bare.
     */
    override fun toString() = elements().joinToString(", ")
}

/** One modifier element as data: its name, a shown value and an optional handler (onClick, key handler ...). */
open class Attr(val name: String, val value: Any? = null, val handler: Any? = null) : Modifier.Element {
    override fun toString() = if (value == null) name else "$name=$value"
}

fun Modifier.elements(): List<Modifier.Element> = foldIn(ArrayList()) { l, e -> l.add(e); l }
fun Modifier.attr(name: String): Attr? = elements().firstOrNull { it is Attr && it.name == name } as Attr?
fun Modifier.attrs(name: String): List<Attr> = elements().filter { it is Attr && it.name == name }.map { it as Attr }
fun Modifier.with(name: String, value: Any? = null, handler: Any? = null): Modifier = then(Attr(name, value, handler))

fun modifierOf(m: Any?): Modifier = m as? Modifier ?: Modifier

/** `Modifier.composed { }`: its factory runs when the chain is materialised. */
class ComposedModifier(val factory: Any) : Modifier.Element

fun Modifier.composed(factory: @androidx.compose.runtime.Composable Modifier.() -> Modifier): Modifier =
    then(ComposedModifier(factory))

fun Composer.materializeModifier(modifier: Modifier): Modifier {
    if (modifier.elements().none { it is ComposedModifier }) return modifier
    return modifier.foldIn(Modifier as Modifier) { acc, e ->
        if (e is ComposedModifier) {
            @Suppress("UNCHECKED_CAST")
            val f = e.factory as Function3<Modifier, Composer, Int, Modifier>
            startReplaceGroup(0x48ae8da7)
            val r = acc.then(materializeModifier(f(Modifier, this, 0)))
            endReplaceGroup()
            r
        } else acc.then(e)
    }
}

/**
 * Compose's Alignment declares an align method; this one declares none, so the two-axis values
 * below only hold their biases.
 */
interface Alignment {
    fun interface Horizontal : Z.g_2, ui.HorizontalAlignment, app.compose.ui.HorizontalAlignment {
        fun align(size: Int, space: Int): Int
    }
    fun interface Vertical : Z.h_2, ui.VerticalAlignment, app.compose.ui.VerticalAlignment {
        fun align(size: Int, space: Int): Int
    }

    companion object {
        val TopStart = BiasAlignment(-1f, -1f, "TopStart")
        val TopCenter = BiasAlignment(0f, -1f, "TopCenter")
        val TopEnd = BiasAlignment(1f, -1f, "TopEnd")
        val CenterStart = BiasAlignment(-1f, 0f, "CenterStart")
        val Center = BiasAlignment(0f, 0f, "Center")
        val CenterEnd = BiasAlignment(1f, 0f, "CenterEnd")
        val BottomStart = BiasAlignment(-1f, 1f, "BottomStart")
        val BottomCenter = BiasAlignment(0f, 1f, "BottomCenter")
        val BottomEnd = BiasAlignment(1f, 1f, "BottomEnd")
        val Top = BiasAlignment.Vertical(-1f, "Top")
        val CenterVertically = BiasAlignment.Vertical(0f, "CenterVertically")
        val Bottom = BiasAlignment.Vertical(1f, "Bottom")
        val Start = BiasAlignment.Horizontal(-1f, "Start")
        val CenterHorizontally = BiasAlignment.Horizontal(0f, "CenterHorizontally")
        val End = BiasAlignment.Horizontal(1f, "End")
    }
}

class BiasAlignment(val horizontalBias: Float, val verticalBias: Float, private val label: String = "") :
    Alignment, Z.i_2, app.compose.ui.BiasAlignment {
    override fun toString() = label.ifEmpty { "Bias($horizontalBias,$verticalBias)" }

    class Horizontal(val bias: Float, private val label: String = "") : Alignment.Horizontal {
        /**
         * Compose rounds, and for Horizontal flips the bias in right-to-left layouts; this
         * truncates with no layout direction: size 10, space 15, bias 0 gives 2.5, so 2 here, 3 in
         * Compose.
         */
        override fun align(size: Int, space: Int) = ((space - size) / 2f * (1 + bias)).toInt()
        override fun toString() = label
    }
    class Vertical(val bias: Float, private val label: String = "") : Alignment.Vertical {
        override fun align(size: Int, space: Int) = ((space - size) / 2f * (1 + bias)).toInt()
        override fun toString() = label
    }
}
