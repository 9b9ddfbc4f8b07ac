// Stand-in for Jetpack Compose foundation shapes: R8 names of RoundedCornerShape, CircleShape, CornerSize kinds.
package A

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

open class d_2(a: CornerSize, b: CornerSize, c: CornerSize, d: CornerSize) : RoundedCornerShape(a, b, c, d)
class b_2(dp: Float) : CornerSize("${Dp(dp)}")
class c_2(percent: Int) : CornerSize("$percent%")
object e {
    @JvmField val a = CircleShape
    @JvmStatic fun a(dp: Float) = RoundedCornerShape(Dp(dp))
}
