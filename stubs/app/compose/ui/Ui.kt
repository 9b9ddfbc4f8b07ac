// Stand-in for Jetpack Compose UI: invented names (app.compose.ui) of Modifier, Alignment and composed modifiers.
package app.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.modifierOf
import androidx.compose.ui.Alignment as A

/**
 * This is an empty marker here, while Compose's Modifier declares foldIn, foldOut, any, all and
 * then.
 */
interface Modifier
interface ModifierElement
interface HorizontalAlignment
interface VerticalAlignment
interface BiasAlignment

abstract class ModifierCompanion : Z.n_2() {
    companion object {
        @JvmField val INSTANCE: ModifierCompanion = androidx.compose.ui.Modifier
    }
}

object ModifierKt {
    @JvmStatic fun materialize(c: Any?, m: Any?) = (c as Composer).materializeModifier(modifierOf(m))
    @JvmStatic fun composed(m: Any?, factory: Any) = modifierOf(m).then(ComposedModifier(factory))
}

object Alignments {
    @JvmField val centerAlign = A.TopCenter
    @JvmField val centerContent = A.Center
    @JvmField val endHorizontal = A.End
    @JvmField val centerEnd = A.CenterEnd
    @JvmField val centerVertical = A.CenterVertically
    @JvmField val centerStart = A.CenterStart
    @JvmField val bottomCenter = A.BottomCenter
    @JvmField val centerHorizontal = A.CenterHorizontally
    @JvmField val startHorizontal = A.Start
}
