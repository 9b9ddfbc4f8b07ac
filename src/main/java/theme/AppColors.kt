package theme

/**
 * The app's colours as the compiled code reads them: Compose colour values in a Long (ARGB). The
 * other colour objects (theme.Palette, app.theme.AppColors,
 * app.theme.ThemeColors, app.ui.theme.AppColors) name these same values.
 */
object AppColors {
    private fun argb(value: Long): Long = androidx.compose.ui.graphics.Color(value).value

    @JvmField val background = argb(0xFF09111F)
    @JvmField val surface = argb(0xFF101522)
    @JvmField val chipBackground = argb(0xFF1C2436)
    @JvmField val accent = argb(0xFF00D2E6)
    @JvmField val focusBorder = argb(0xFF00E5FF)
    @JvmField val kidsAccent = argb(0xFFFFC940)
    @JvmField val onAccent = argb(0xFF000000)
    @JvmField val textPrimary = argb(0xFFFFFFFF)
    @JvmField val textSecondary = argb(0xFFCCCCCC)
    @JvmField val muted = argb(0xFF8A93A6)
    @JvmField val paused = argb(0xFFFFB74D)
    @JvmField val error = argb(0xFFFF6B6B)
    @JvmField val brand = accent
    @JvmField val hint = muted
    @JvmField val placeholder = muted
    @JvmField val iconTint = textPrimary
    @JvmField val iconBackground = chipBackground
}
