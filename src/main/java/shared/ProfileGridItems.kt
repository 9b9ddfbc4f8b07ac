package shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.household.HouseholdProfile

/**
 * The profile picker's grid cells (LazyGridScope content): one card per profile, the current one's name in the
 * accent colour; choosing a card hands its profile to [onProfileClick].
 */
class ProfileGridItems(
    private val profiles: List<*>,
    private val onProfileClick: A4.c_2<*, *>,
    private val currentId: String?,
    @Suppress("unused") private val selectionState: N.b0_2<*>,
    @Suppress("unused") private val kind: Int,
) : A4.c_2<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val cell: @Composable (Any?, Int) -> Unit = { _, index -> ProfileCard(profiles[index] as HouseholdProfile) }
        (p as w.j_2).o(profiles.size, null, null, cell)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ProfileCard(profile: HouseholdProfile) {
        val current = profile.id == currentId
        val shape = RoundedCornerShape(12.dp)
        Column(
            Modifier.clickable { (onProfileClick as A4.c_2<Any?, Any?>).b(profile) },
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                Modifier.size(96.dp).clip(shape).background(Color(theme.AppColors.chipBackground), shape),
                contentAlignment = Alignment.Center,
            ) {
                Text(profile.name.take(1).uppercase(), color = Color(theme.AppColors.textPrimary))
            }
            Text(profile.name, color = Color(if (current) theme.AppColors.accent else theme.AppColors.textPrimary), maxLines = 1)
            if (profile.isKidsProfile) Text("Kids", color = Color(theme.AppColors.textSecondary))
        }
    }
}
