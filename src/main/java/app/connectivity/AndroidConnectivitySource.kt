package app.connectivity

import android.content.Context
import io.reactivex.Observable

class AndroidConnectivitySource(
    private val context: Context
) : ConnectivitySource {

    companion object {
        /**
         * Timeout in milliseconds and target URL for the reachability check built in
         * buildInternetSettings.
         */
        private const val INTERNET_VALIDATION_TIMEOUT_MS = 5_000
        private const val INTERNET_VALIDATION_URL = "https://clients3.google.com"
    }

    private fun buildInternetSettings() = eh.a_2
        .a()
        .k(INTERNET_VALIDATION_TIMEOUT_MS)
        .j(INTERNET_VALIDATION_URL)
        .l(gh.a_2())
        .i()

    override fun observeInternet(): Observable<Boolean> {
        return dh.c_2.b(buildInternetSettings())
    }

    /**
     * Each emitted network state is reduced to a single Boolean.
     */
    override fun observeNetwork(): Observable<Boolean> {
        return dh.c_2.d(context)
            .map { it.a() }
    }
}
