package app.http.cache

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * This is Network/Connectivity checker that handle network verification through [ConnectivityManager] network callbacks
 */
internal class NetworkConnectivityChecker(
    private val connectivityManager: ConnectivityManager,
    private val listener: ConnectivityChecker.ConnectivityListener
) : ConnectivityChecker {

    // ################################################################### //
    // Variables
    // ################################################################### //

    // Network callback for `onAvailable` and `onLost` events
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            updateConnectivity(network, true)
        }

        override fun onLost(network: Network) {
            updateConnectivity(network, false)
        }
    }

    init {
        // Start listening to network callback events
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    private fun isValidNetwork(network: Network): Boolean {
        val nc = connectivityManager.getNetworkCapabilities(network)
        return nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun updateConnectivity(network: Network, isOnline: Boolean) {
        // NetworkCallback.onAvailable call is async and not atomic in the sense that it does not
        // provide any data on network states.
        // `updateConnectivity` is called right from `onAvailable`/`onLost`,
        // so we have to consider the processed network availability explicitly.
        val isOnline = connectivityManager.allNetworks.any {
            if (it == network) isOnline else isValidNetwork(it)
        }
        listener.onConnectivityChanged(isOnline)
    }

    // ################################################################### //
    // Override section (ConnectivityChecker interface)
    // ################################################################### //

    override fun isOnline(): Boolean {
        val activeNetworkIds = connectivityManager.allNetworks.filter { isValidNetwork(it) }
        return activeNetworkIds.isNotEmpty()
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
