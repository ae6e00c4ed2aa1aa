/*
 * Adds platform, version and name headers from AppIdentification to each request before passing it
 * down the chain.
 */
package app.auth6

import app.auth5.AppIdentification
import okhttp3.Response
import okhttp3.Interceptor

internal class AppHeaderInterceptor(private val appIdentification: AppIdentification) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // addHeader appends rather than replaces, so any existing value of these headers is kept
        // alongside the new one.
        request.addHeader("X-App-Platform", appIdentification.platform())
        request.addHeader("X-App-Version", appIdentification.version())
        request.addHeader("X-App-Name", appIdentification.name())
        return chain.proceed(request.build())
    }

    companion object
}
