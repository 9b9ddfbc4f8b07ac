/*
 * Renders one cell of the profile-picker grid as a four-argument composable function. The grid
 * passes the item scope, the cell index, the composer and the change flags. invoke forwards them
 * to a composable lambda that draws the card of profiles[index]. The card compares each profile's
 * id with currentId to mark the current one, and a click hands the profile to onProfileClick.
 */
package app.profiles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.household.HouseholdProfile

/**
 * The profile picker's grid cell (LambdaHandler kind 1, the tree's only kind): the card of profiles[index], its
 * avatar (PlayerUtils.ProfileAvatar, the initial until the image loads), the current one's name in the accent
 * colour; choosing it hands its profile to [onProfileClick].
 */
class GridHeaderRenderer(
    private val profiles: List<*>,
    private val onProfileClick: Function1<*, *>,
    private val currentId: String?,
    @Suppress("unused") private val kind: Int,
) : A4.g_2<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The item scope is ignored. An index outside profiles throws, and an element that is not a
     * HouseholdProfile fails the cast.
     */
    private val cell: @Composable (Any?, Int) -> Unit = { _, index -> ProfileCard(profiles[index] as HouseholdProfile) }

    /**
     * The index and change flags arrive boxed and are unboxed to Int before they reach the lambda.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (cell as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, (p2 as Number).toInt(), p3 as androidx.compose.runtime.Composer, (p4 as Number).toInt())

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ProfileCard(profile: HouseholdProfile) {
        // current decides both the avatar's highlight argument and the name's colour below.
        val current = profile.id == currentId
        Column(
            Modifier.clickable { (onProfileClick as Function1<Any?, Any?>)(profile) },
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            app.player.ui.PlayerUtils.ProfileAvatar(profile.name, profile.avatarUrl, profile.isKidsProfile, current, null, 96f,
                currentComposer as N.p_2, 196608)
            Text(profile.name, color = Color(if (current) theme.AppColors.accent else theme.AppColors.textPrimary), maxLines = 1)
            if (profile.isKidsProfile) Text("Kids", color = Color(theme.AppColors.textSecondary))
        }
    }
}
