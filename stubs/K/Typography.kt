// Stand-in for Jetpack Compose material3: R8 name of Typography (fields a..o = displayLarge..labelSmall) and its local.
package K

import androidx.compose.ui.text.TextStyle

open class J1_2(s: Array<TextStyle>) {
    @JvmField val a = s[0]; @JvmField val b = s[1]; @JvmField val c = s[2]; @JvmField val d = s[3]; @JvmField val e = s[4]
    @JvmField val f = s[5]; @JvmField val g = s[6]; @JvmField val h = s[7]; @JvmField val i = s[8]; @JvmField val j = s[9]
    @JvmField val k = s[10]; @JvmField val l = s[11]; @JvmField val m = s[12]; @JvmField val n = s[13]; @JvmField val o = s[14]
    fun a() = g
}

object K1_2 { @JvmField val a = androidx.compose.material3.LocalTypography as runtime.CompositionLocal<*> }
