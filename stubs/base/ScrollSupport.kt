// Stand-in for Jetpack Compose foundation: invented names of verticalScroll and rememberScrollState.
package base

import androidx.compose.foundation.R8Members
import androidx.compose.foundation.ScrollState

object ScrollSupport {
    @JvmStatic fun scrollable(m: Any?, state: ScrollState) = R8Members.o4_f_2_j(m, state)
    @JvmStatic fun rememberScroll(composer: Any?): ScrollState = R8Members.o4_f_2_i(composer)
}
