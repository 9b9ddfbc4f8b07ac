/*
 * Holds a one-line network status as Compose state. It is seeded from whether an active network
 * exists at construction, then updated when NetworkAvailabilityCallback reports through
 * onNetworkChanged. The same callback object is registered by start and unregistered by stop, so
 * the two calls go in pairs.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.mutableStateOf
import app.download.network.NetworkAvailabilityCallback

/** Watches the default network through NetworkAvailabilityCallback while started; [status] is the settings' connection line. */
class NetworkMonitor(context: Context) {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    private val callback = NetworkAvailabilityCallback(this)
    val status = mutableStateOf(statusOf(connectivity.activeNetwork != null))

    fun start() = connectivity.registerDefaultNetworkCallback(callback)

    fun stop() = connectivity.unregisterNetworkCallback(callback)

    companion object {
        private fun statusOf(available: Boolean) = if (available) "Network available" else "No network"

        @JvmStatic
        fun onNetworkChanged(monitor: NetworkMonitor, network: Network, available: Boolean) {
            // The network argument is not read, and only the available flag picks the text.
            monitor.status.value = statusOf(available)
        }
    }
}
