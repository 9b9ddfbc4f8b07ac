package V3

/** Another spelling of [theme.AppColors] (the continue-watching card's colours): the same values. */
object AppColors {
    @JvmField val accent = theme.AppColors.accent
    @JvmField val textPrimary = theme.AppColors.textPrimary
    @JvmField val textSecondary = theme.AppColors.textSecondary
    /** Behind the card's image. */
    @JvmField val cardBackground = theme.AppColors.surface
}
