@file:JvmName("UiSupport")
@file:JvmMultifileClass

package app.ui.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Devices
import androidx.compose.ui.graphics.vector.ImageVector

/** The settings rows' icons: "Account Details" (Icons.Filled.AccountCircle), "My Devices" and "App Settings" (Icons.Filled.Devices). */
fun accountDetailsIcon(): ImageVector = Icons.Filled.AccountCircle

fun devicesIcon(): ImageVector = Icons.Filled.Devices

fun createDevicesIcon(): ImageVector = Icons.Filled.Devices
