// Stand-in for navigation-compose under R8 names: ComposeNavGraphNavigator (g_2), ComposeNavigator (i_2),
// DialogNavigator (q_2); and v_2, an R8-merged effect result whose kind 1 does nothing on dispose.
package N2

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

class g_2(provider: NavigatorProvider) : ComposeNavGraphNavigator(provider)
class i_2 : ComposeNavigator()
class q_2 : DialogNavigator()

class v_2(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
