package mirotec

import app.auth5.TokenRepository
import app.auth5.TokenService
import app.format.toLabel
import java.util.concurrent.Executor
import yn.b_2
import yn.i1_2
import yn.x0_2

class MiroTecCallCredentials(
    private val tokenStorage: TokenRepository,
    private val authClient: TokenService,
) :
    b_2() {

    // Refreshes the session, then sends the stored token in the Authorization header
    override fun a(
        requestInfo: b_2.b_3?,
        appExecutor: Executor?,
        applier: b_2.a_2?
    ) {
        try {
            // The refresh runs first, so the header carries the token read after it.
            authClient.refreshToken()
            val token = tokenStorage.getRefreshToken()
            val headers = x0_2().apply {
                // A null stored token leaves the header value null.
                val authorization = token?.toLabel()
                o(
                    x0_2.g_2.e("Authorization", x0_2.e),
                    authorization
                )
            }
            applier?.a(headers)
        } catch (e: Throwable) {
            // Any failure, including one from the refresh, goes to the applier instead of being
            // thrown.
            applier?.b(i1_2.n.q(e))
        }
    }
}
