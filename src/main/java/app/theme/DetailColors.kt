package app.theme

import androidx.compose.ui.graphics.Color

// The details screen's colours as Compose Colors: the same values as theme.AppColors.

val AccentColor: Color get() = Color(theme.AppColors.accent)
val ScreenBackground: Color get() = Color(theme.AppColors.background)
/** Behind a cast member's photo (and the placeholder when there is none). */
val AvatarBackground: Color get() = Color(theme.AppColors.chipBackground)
val TextPrimary: Color get() = Color(theme.AppColors.textPrimary)
val TextSecondary: Color get() = Color(theme.AppColors.textSecondary)
