@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.home2

// The sign-in parts of the ComposeHelpers grab bag. Other parts of the class live in other files of this facade.

/** coerceAtLeast(0): the lockout's remaining seconds. */
fun clampToNonNegative(value: Long): Long = value.coerceAtLeast(0L)
