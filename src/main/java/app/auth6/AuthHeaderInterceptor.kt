package app.auth6

import app.auth5.TokenRepository
import app.format.toLabel
import rp.d0_2
import rp.w_2

internal class AuthHeaderInterceptor(private val tokenStorage: TokenRepository) : w_2 {

    override fun a(chain: w_2.a_2): d0_2 {
        val original = chain.h()
        val request = original.i()
        val accessToken = tokenStorage.refreshToken
        // With no stored token the request goes on unchanged, without an Authorization header.
        if (accessToken != null) {
            request.i("Authorization", accessToken.toLabel())
        }
        return chain.a(request.b())
    }

    companion object
}
