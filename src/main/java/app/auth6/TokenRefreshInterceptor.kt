/*
 * Calls TokenUpdater before each request and always forwards the request, even if the update
 * fails.
 */
package app.auth6

import app.token.TokenUpdater
import okhttp3.Response
import okhttp3.Interceptor
import timber.log.Timber

internal class TokenRefreshInterceptor(private val tokenUpdater: TokenUpdater): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.newBuilder()
        try {
            tokenUpdater.update()
        } catch (e: Exception) {
            Timber.e(e, "Error while refreshing token")
        }
        return chain.proceed(request.build())
    }
}
