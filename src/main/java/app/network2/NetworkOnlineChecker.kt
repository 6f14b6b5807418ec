package app.network2

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * Default [OnlineChecker] implementation that observes real network capabilities.
 *
 * It registers a network callback which reports connectivity changes via
 * [ConnectivityListener.onConnectivityChange], and queries the current
 * network capability on-demand for synchronous checks.
 */
internal class NetworkOnlineChecker(
    private val connectivityManager: ConnectivityManager,
    private val listener: ConnectivityListener
) : OnlineChecker {

    /**
     * Declared above init so it is already set when registration runs.
     */
    private val callback = NetworkCallbackImpl(networkOnlineChecker = this)

    init {
        // Registration happens on construction, so every instance needs a matching shutdown call.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback
        )
    }

    /**
     * Reports whether any network is online, using [isAvailable] for [network] itself
     * instead of its current capabilities.
     */
    internal fun onConnectivityChange(network: Network, isAvailable: Boolean) {
        // The changed network is judged by isAvailable alone; every other network still goes by
        // its current capabilities.
        val isOnline = connectivityManager.allNetworks.any { candidate ->
            if (candidate == network) {
                isAvailable
            } else {
                val capabilities = connectivityManager.getNetworkCapabilities(candidate)
                // A network whose capabilities are null counts as offline.
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
        }
        listener.onConnectivityChange(isOnline)
    }

    /**
     * Online when any network has the internet capability; false when there are no networks.
     */
    override fun isOnline(): Boolean {
        return connectivityManager.allNetworks.any { network ->
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    /**
     * Call once only: the platform rejects unregistering a callback that is no longer registered.
     */
    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
