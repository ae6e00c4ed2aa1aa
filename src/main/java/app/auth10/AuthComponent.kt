/*
 * Assembles the auth services behind ServiceComponents from seven injected collaborators, and
 * builds each adapter only when it is first requested. Each getter returns one memoized instance,
 * so repeated calls share state, and authClient is handed out as is. userTerms is one
 * UserTermsRepository shared by LogoutHandler, LoginRepository and OtpRepository, so terms state
 * set or cleared through one of them is seen by the others.
 */
package app.auth10

import app.auth4.AuthRepository
import app.auth4.OtpService
import app.auth4.SignInService
import app.auth4.UserSignOut
import app.auth5.PasswordResetApi
import app.auth5.StateSource
import app.auth5.StateStorage
import app.auth5.TokenRepository
import app.auth5.TokenService
import app.auth6.ClientConfigurer
import app.logout.TokenHandler
import config.ClientDecorator
import config.ServiceComponents
import passwordreset.PasswordRenewer

class AuthComponent(
    private val authClient: TokenService,
    private val passwordReseter: PasswordResetApi,
    private val okHttpOauthAuthenticator: ClientConfigurer,
    private val userTermsCondition: StateSource,
    private val tcStateCache: StateStorage,
    private val tokenStorage: TokenRepository,
    private val clearAction: TokenHandler,
) : ServiceComponents {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * PasswordResetAction.
     */
    private val passwordReset: PasswordResetAction by lazy {
        PasswordResetAction(passwordReseter)
    }

    /**
     * userTerms is declared further down; this works because it is lazy and is only read when
     * authSession is first accessed.
     */
    private val authSession: LogoutHandler by lazy {
        LogoutHandler(authClient, userTerms, tokenStorage, clearAction)
    }

    private val loginRepository: LoginRepository by lazy {
        LoginRepository(authClient, userTerms)
    }
    private val oauthClientFactory : OauthClientFactory by lazy {
        OauthClientFactory(okHttpOauthAuthenticator)
    }

    /**
     * getRequestFactory hands out this same instance, so callers see the state the other adapters
     * change.
     */
    private val userTerms: UserTermsRepository by lazy { UserTermsRepository(userTermsCondition,tcStateCache) }
    private val userTermsAcceptance: OtpRepository by lazy { OtpRepository(authClient, userTerms) }

    override fun getTokenProvider(): UserSignOut {
        return authSession
    }

    override fun getSessionStore(): TokenService {
        return authClient
    }

    override fun getRequestFactory(): AuthRepository {
        return userTerms
    }

    override fun getCacheStore(): PasswordRenewer {
        return passwordReset
    }

    override fun getEventSink(): SignInService {
        return loginRepository
    }

    override fun getLogger(): OtpService {
        return userTermsAcceptance
    }

    override fun getInterceptors(): ClientDecorator  {
        return oauthClientFactory
    }

}
