// Stand-in for Jetpack Compose UI: invented names of Modifier, its Companion, Alignment and materializeModifier.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.modifierOf
import androidx.compose.ui.Alignment as A

interface Modifier
interface ModifierElement
interface HorizontalAlignment
interface VerticalAlignment

abstract class ModifierCompanion : app.compose.ui.ModifierCompanion() {
    companion object {
        @JvmField val INSTANCE: ModifierCompanion = androidx.compose.ui.Modifier
        @JvmField val a: ModifierCompanion = INSTANCE
    }
}

object ModifierRoot { @JvmField val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier }

private fun mat(c: Any?, m: Any?) = (c as Composer).materializeModifier(modifierOf(m))
object Composed { @JvmStatic fun materialize(c: Any?, m: Any?) = mat(c, m) }
object ComposedModifier { @JvmStatic fun materialize(c: Any?, m: Any?) = mat(c, m) }
object ComposedModifiers { @JvmStatic fun materialize(c: Any?, m: Any?) = mat(c, m) }
object ModifierMaterializer { @JvmStatic fun materialize(c: Any?, m: Any?) = mat(c, m) }
object ComposedModifierKt { @JvmStatic fun d(c: Any?, m: Any?) = mat(c, m) }

object Alignment {
    @JvmField val n = A.Center
    @JvmField val t = A.CenterVertically
    @JvmField val v = A.Start
    @JvmField val w = A.CenterHorizontally
    @JvmField val centerVertically = A.CenterVertically
}

object Alignments {
    @JvmField val centerHorizontally = A.CenterHorizontally
    @JvmField val centerVertically = A.CenterVertically
    @JvmField val start = A.Start
    @JvmField val topStart = A.TopStart
    // The code names these two after the R8 fields they were read from; its only caller (SettingsLambdas) lays out a
    // column with the first and a row with the second, so they are a horizontal and a vertical alignment.
    @JvmField val verticalTop = A.CenterHorizontally
    @JvmField val horizontalStart = A.CenterVertically
    @JvmField val boxCenter = A.Center
}
