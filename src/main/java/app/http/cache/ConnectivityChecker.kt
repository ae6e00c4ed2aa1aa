package app.http.cache

import androidx.annotation.MainThread

/**
 * Interface which allow us to check the connectivity information of the mobile phone.
 * It allow us to check once is the phone is online or offline, and provide async information
 * about connectivity changes.
 */
internal interface ConnectivityChecker {
    /**
     * Check if the mobile phone is online (i.e. connected to a network)
     *
     * @returns true if the phone is online, false otherwise
     */
    fun isOnline(): Boolean

    /**
     * Unregister any callbacks/listeners for connectivity state changes
     */
    fun shutdown()

    interface ConnectivityListener {
        @MainThread
        fun onConnectivityChanged(isOnline: Boolean)
    }
}
