@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.home2

/** Icons.Filled.DeleteOutline of "Clear Media Cache", built on first use by the settings rows (SettingsLambdas) and reused. */
var deleteOutlineIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/** Icons.Filled.KeyboardArrowDown of the profile menu (AccountMenuContent), built on first use and reused. */
var cacheEntryB: m0.ImageVector? = null
