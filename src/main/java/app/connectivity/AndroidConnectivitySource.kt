/*
 * Supplies two Boolean connectivity streams through the ReactiveNetwork library. One reports
 * whether a network is connected, and the other whether the configured host can be reached over a
 * socket.
 */
package app.connectivity

import android.content.Context
import io.reactivex.Observable

class AndroidConnectivitySource(
    private val context: Context
) : ConnectivitySource {

    companion object {
        private const val INTERNET_VALIDATION_TIMEOUT_MS = 5_000
        private const val INTERNET_VALIDATION_URL = "https://clients3.google.com"
    }

    /**
     * Fresh settings are built on each call: a socket strategy that tries the configured host and
     * gives up after the 5,000 ms timeout.
     */
    private fun buildInternetSettings() = com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
        .builder()
        .timeout(INTERNET_VALIDATION_TIMEOUT_MS)
        .host(INTERNET_VALIDATION_URL)
        .strategy(com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.strategy.SocketInternetObservingStrategy())
        .build()

    override fun observeInternet(): Observable<Boolean> {
        return com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork.observeInternetConnectivity(buildInternetSettings())
    }

    override fun observeNetwork(): Observable<Boolean> {
        // Each network change is reduced to its availability flag.
        return com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork.observeNetworkConnectivity(context)
            .map { it.available() }
    }
}
