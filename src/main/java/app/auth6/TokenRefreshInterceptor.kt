package app.auth6

import app.token.TokenUpdater
import rp.d0_2
import rp.w_2

internal class TokenRefreshInterceptor(private val tokenUpdater: TokenUpdater): w_2 {

    override fun a(chain: w_2.a_2): d0_2 {
        val original = chain.h()
        val request = original.i()
        try {
            tokenUpdater.update()
        } catch (e: Exception) {
            md.a_2.a.b(e, "Error while refreshing token")
        }
        return chain.a(request.b())
    }
}
