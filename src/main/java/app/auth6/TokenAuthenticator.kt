/*
 * Handles OkHttp authentication challenges by updating the token and retrying the request with the
 * new Authorization header. It gives up after three responses in the chain, or when no token is
 * stored, by returning null so OkHttp delivers the failing response. An IoFailure during the
 * update clears the stored token.
 */
package app.auth6

import app.auth5.TokenRepository
import app.errors.types.IoFailure
import app.format.toLabel
import app.token.TokenUpdater
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

internal class TokenAuthenticator(private val tokenUpdater: TokenUpdater,
                                  private val tokenStorage: TokenRepository) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // The count includes this response: with two prior responses it is 3, so at most two
        // retries are made.
        if (response.priorResponseCount() >= 3 || tokenStorage.getAccessToken() == null) {
            return null
        }
        return try {
            response.authenticatedRequest()
        } catch (error: IoFailure) {
            Timber.e(error, "Log out due to authentication error")
            tokenStorage.clearToken()
            null
        }
    }

    private fun Response.authenticatedRequest(): Request {
        tokenUpdater.update()
        val accessToken = tokenStorage.getAccessToken()
        val request = request.newBuilder()
        if (accessToken != null) {
            request.header("Authorization", accessToken.toLabel())
        }
        return request.build()
    }

    private fun Response.priorResponseCount(): Int {
        var count = 1
        var priorResponse = this.priorResponse

        while (priorResponse != null) {
            count++
            priorResponse = priorResponse.priorResponse
        }
        return count
    }

    companion object
}
