// Stand-in for an R8-merged class: Compose UI KeyEvent (b_2) and TextUnit sp (c_2.V); c_2 is also Coil's Dimension base (other members belong to their stand-ins).
package q0

import androidx.compose.ui.unit.sp

open class b_2(@JvmField val a: android.view.KeyEvent)

open class c_2 {
    companion object {
        @JvmStatic fun V(n: Int) = n.sp.packed
    }
}
