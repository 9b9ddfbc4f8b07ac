package app.theme

/** Another spelling of [theme.AppColors]: the same values. */
object ThemeColors {
    @JvmField val accent = theme.AppColors.accent
    @JvmField val primaryText = theme.AppColors.textPrimary
    @JvmField val secondaryText = theme.AppColors.textSecondary
}
