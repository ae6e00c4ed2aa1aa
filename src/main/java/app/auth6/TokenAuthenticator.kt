package app.auth6

import app.auth5.TokenRepository
import app.errors.types.IoFailure
import app.format.toLabel
import app.token.TokenUpdater
import rp.b0_2
import rp.b_2
import rp.d0_2
import rp.f0_2

internal class TokenAuthenticator(private val tokenUpdater: TokenUpdater,
                                  private val tokenStorage: TokenRepository) : b_2 {

    override fun a(route: f0_2?, response: d0_2): b0_2? {
        // Gives up (null) once the chain holds three or more responses, or when no token is
        // stored.
        if (response.priorResponseCount() >= 3 || tokenStorage.refreshToken == null) {
            return null
        }
        return try {
            response.authenticatedRequest()
        } catch (error: IoFailure) {
            md.a_2.a.b(error, "Log out due to authentication error")
            tokenStorage.clearToken()
            null
        }
    }

    private fun d0_2.authenticatedRequest(): b0_2 {
        tokenUpdater.update()
        val accessToken = tokenStorage.refreshToken
        val request = O0().i()
        if (accessToken != null) {
            request.i("Authorization", accessToken.toLabel())
        }
        return request.b()
    }

    /**
     * Counts this response plus each earlier one in its chain: two predecessors yield 3.
     */
    private fun d0_2.priorResponseCount(): Int {
        var count = 1
        var priorResponse = w0()

        while (priorResponse != null) {
            count++
            priorResponse = priorResponse.w0()
        }
        return count
    }

    companion object
}
