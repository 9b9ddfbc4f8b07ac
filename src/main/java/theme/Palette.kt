/*
 * Aliases AppColors values; primary and accent are the same AppColors.accent colour, copied when
 * Palette initialises.
 */
package theme

/** The update dialog's names for [AppColors]. */
object Palette {
    @JvmField val primary = AppColors.accent
    @JvmField val accent = AppColors.accent
    @JvmField val onAccent = AppColors.onAccent
    @JvmField val secondary = AppColors.textSecondary
    @JvmField val onSurface = AppColors.textPrimary
    @JvmField val background = AppColors.background
}
