@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.home2

/** The indices start until end (end excluded), as `start until end`; empty when end <= start. */
fun intRangeUntil(start: Int, end: Int): app.ranges.IndexRange = app.ranges.IndexRange(start, end - 1, 1)

/** Same as [intRangeUntil], under the name the player's track listener uses. */
fun until(start: Int, end: Int): app.ranges.IndexRange = intRangeUntil(start, end)
