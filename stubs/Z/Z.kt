// Stand-in for Jetpack Compose UI: R8 names of Modifier, Modifier.Companion, Modifier.Node, Alignment and materializeModifier.
package Z

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.modifierOf

interface q_2 {
    fun g(other: Any?): androidx.compose.ui.Modifier = (this as androidx.compose.ui.Modifier).then(modifierOf(other))
}
interface Modifier
interface g_2
interface h_2
interface i_2

abstract class n_2 : androidx.compose.ui.Modifier {
    companion object {
        @JvmField val a: n_2 = androidx.compose.ui.Modifier
    }
}

/** R8 name of Modifier.Node: j = node (the owner of a delegate, else itself), v = isAttached; kept in step by modifier.ModifierNode. */
abstract class p_2 {
    @JvmField var j: p_2 = this
    @JvmField var v: Boolean = false
}

object a {
    @JvmStatic fun d(composer: Any?, m: Any?) = (composer as Composer).materializeModifier(modifierOf(m))
    @JvmStatic fun b(m: Any?, element: Any?) = modifierOf(m).then(modifierOf(element))
}

object b_2 {
    @JvmField val j = Alignment.TopStart
    @JvmField val k = Alignment.TopCenter
    @JvmField val l = Alignment.TopEnd
    @JvmField val m = Alignment.CenterStart
    @JvmField val n = Alignment.Center
    @JvmField val o = Alignment.CenterEnd
    @JvmField val p = Alignment.BottomStart
    @JvmField val q = Alignment.BottomCenter
    @JvmField val r = Alignment.BottomEnd
    @JvmField val s = Alignment.Top
    @JvmField val t = Alignment.CenterVertically
    @JvmField val u = Alignment.Bottom
    @JvmField val v = Alignment.Start
    @JvmField val w = Alignment.CenterHorizontally
    @JvmField val x = Alignment.End
}
