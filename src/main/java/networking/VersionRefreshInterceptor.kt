package networking

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells [onUpdateRequired] when a response of the app's HTTP client says that this version of the app must be
 * updated (HTTP 426, Upgrade Required), so that the app's version state is refreshed.
 */
class VersionRefreshInterceptor(private val onUpdateRequired: () -> Unit) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request()).also { if (it.code == 426) onUpdateRequired() }
}
