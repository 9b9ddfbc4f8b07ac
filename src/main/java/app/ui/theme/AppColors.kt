package app.ui.theme

/** Another spelling of [theme.AppColors]: the same values. */
object AppColors {
    @JvmField val accent = theme.AppColors.accent
    @JvmField val textPrimary = theme.AppColors.textPrimary
    @JvmField val TextPrimary = textPrimary
    @JvmField val TextSecondary = theme.AppColors.textSecondary
    @JvmField val textMuted = theme.AppColors.muted
}
