/*
 * Exposes the colours of theme.AppColors as static fields under several spellings, so callers can
 * use whichever name they know. Each field is read once, when the object is first used, and every
 * alias holds the same value as its base field.
 */
package app.theme

/** Another spelling of [theme.AppColors]: the same values. */
object AppColors {
    @JvmField val accent = theme.AppColors.accent
    @JvmField val Accent = accent
    @JvmField val onAccent = theme.AppColors.onAccent
    @JvmField val OnAccent = onAccent
    @JvmField val textPrimary = theme.AppColors.textPrimary
    @JvmField val TextPrimary = textPrimary
    /**
     * This alias copies textPrimary, not theme.AppColors directly, so it always matches
     * TextPrimary.
     */
    @JvmField val titleColor = textPrimary
    @JvmField val textSecondary = theme.AppColors.textSecondary
    @JvmField val secondaryText = textSecondary
    @JvmField val labelText = textSecondary
    @JvmField val mutedText = theme.AppColors.muted
    @JvmField val focusBorder = theme.AppColors.focusBorder
    @JvmField val ChipBackground = theme.AppColors.chipBackground
    @JvmField val MenuBackground = theme.AppColors.surface
    @JvmField val kidsAccent = theme.AppColors.kidsAccent
    @JvmField val background = theme.AppColors.background
}
