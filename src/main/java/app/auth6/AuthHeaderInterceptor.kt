/*
 * Sets the Authorization header on each request from the stored access token, formatted by
 * toLabel; with no stored token the request goes on unchanged.
 */
package app.auth6

import app.auth5.TokenRepository
import app.format.toLabel
import okhttp3.Response
import okhttp3.Interceptor

internal class AuthHeaderInterceptor(private val tokenStorage: TokenRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.newBuilder()
        val accessToken = tokenStorage.getAccessToken()
        if (accessToken != null) {
            // header replaces any existing Authorization value.
            request.header("Authorization", accessToken.toLabel())
        }
        return chain.proceed(request.build())
    }

    companion object
}
