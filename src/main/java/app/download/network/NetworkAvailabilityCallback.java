/*
 * Forwards Android connectivity callbacks to a NetworkMonitor. onAvailable and onLost both call
 * the static NetworkMonitor.onNetworkChanged with the stored monitor and the network, passing true
 * for a network that became available and false for one that was lost.
 */
package app.download.network;

import connectivity.NetworkMonitor;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor handler;

    public NetworkAvailabilityCallback(NetworkMonitor networkMonitor) {
        super();
        this.handler = networkMonitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        NetworkMonitor.onNetworkChanged(this.handler, network, true);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        NetworkMonitor.onNetworkChanged(this.handler, network, false);
    }
}
