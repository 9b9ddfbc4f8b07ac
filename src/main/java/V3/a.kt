package V3

/**
 * The app's colours under the R8 name PlayerUtils reads (the same values as [theme.AppColors]):
 * [a] the accent and [b] the colour on it (the error panel's "Try Again" button), [e] the kids
 * accent (the "Kids" badge on a profile avatar).
 */
object a {
    @JvmStatic fun a(): Long = theme.AppColors.accent
    @JvmStatic fun b(): Long = theme.AppColors.onAccent
    @JvmField val e: Long = theme.AppColors.kidsAccent
}
