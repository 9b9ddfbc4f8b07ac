package app.account.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.household.HouseholdProfile

/**
 * The body of the profile card that slides over home (ProfileContent mode 0): the household's profiles, the
 * current one's name in the accent colour, and "Manage profiles", which closes the card ([shown] false) and
 * opens the account route.
 */
class ProfileCardBody(
    private val profiles: List<*>,
    private val currentId: String?,
    private val navController: M2.C_2,
    private val shown: N.b0_2<*>,
    @Suppress("unused") private val firstList: List<*>,
    @Suppress("unused") private val secondList: List<*>,
) : A4.e<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            for (profile in profiles) {
                val name = (profile as HouseholdProfile).name
                Text(name, color = Color(if (profile.id == currentId) theme.AppColors.accent else theme.AppColors.textPrimary))
            }
            Text("Manage profiles", Modifier.clickable {
                @Suppress("UNCHECKED_CAST")
                (shown as N.b0_2<Any?>).value = false
                navController.navigate("account")
            }, color = Color(theme.AppColors.textSecondary))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>)(p1, p2)
}
