/*
 * Wires the authentication object graph from an AuthConfig and caller-supplied stores, and
 * validates that config through its nested builder. Every collaborator is a lazy property, so
 * nothing is built until a public member first reaches it, and each is then built once and reused.
 * All remote services come from one RetrofitServiceFactory. The sign-in, OTP and refresh
 * repositories feed SessionRepositoryImpl, which is exposed as the TokenService, while the state
 * manager and the profile and reset services reuse the same token storage, config and refresh
 * client.
 */
package app.auth5

import api.auth.AuthApi
import app.auth.ResetPasswordRepository
import app.auth.ThrowableErrorMapper
import app.auth.remote.PasswordSignInApi
import app.auth.session.AccessTokenRefresher
import app.auth.session.AccessTokenRefresherWithoutTime
import app.auth.session.AuthConfig as SessionConfig
import app.auth.session2.SignInSessionStore
import app.auth3.CkidAuthRepository
import app.auth6.ClientConfigurer
import app.auth6.AuthComponent as ProfileServiceFactory
import app.auth9.AuthStateManager
import app.auth9.SignOutListener
import app.clock.SystemClock
import app.errors.mapping.ErrorResponseToExceptionMapper
import app.errors.mapping.NetworkErrorMapper
import app.errors.mapping.ThrowableMapper
import app.errors4.ErrorResponseParser
import app.locale.CurrentLanguageProvider
import app.network.pinning.PinningConfiguration
import app.network2.RetrofitServiceFactory
import app.resetpassword.ResetPasswordPresenter
import auth.AccessTokenRefresher as TokenRefreshClient
import auth2.AuthRepository
import devicetoken.DeviceTokenStore
import mfa.MfaSendErrorMapper
import mfa.MfaVerifyErrorMapper
import mfa.SendOtpRepository
import mfa.VerifyOtpRepository
import refresh.RefreshErrorMapper
import refresh.RefreshTokenRepository
import session.SessionRepositoryImpl
import signin.SignInRepository
import signin.SignInResponseMapperImpl
import app.extensions.isNotEmptyList
import app.extensions.isNotEmptyString

class AuthComponent(
    private val configuration: AuthConfig,
    private val tokenStorage: TokenRepository,
    private val tcStateCache: StateStorage,
    private val languageProvider: CurrentLanguageProvider,
    private val deviceTokensStorage: DeviceTokenStore,
    private val sessionStorage: SignInSessionStore
) {
    /**
     * Session settings copied from the configuration and passed to sign-in, OTP verification, both
     * token refreshers and the profile authenticator; unlike the members below, it is built
     * eagerly.
     */
    private val config = SessionConfig(configuration.clientId, configuration.scopes, configuration.deviceName, configuration.verifyCertificates)
    /**
     * One factory creates every service, so base URL, encryption and pinning apply to all of them.
     */
    private val serviceFactory by lazy { RetrofitServiceFactory(configuration.baseUrl, configuration.encryptionEnabled, configuration.appIdentification, configuration.pinningConfiguration) }
    /**
     * Built once, so every object returned by createDeviceRepository shares this one service.
     */
    private val passwordResetService by lazy { serviceFactory.createService(account.api.PasswordResetApi::class.java) }
    /**
     * Wraps both the token API and the password sign-in API; its v2Proxy feeds the refresh path
     * and its v3Proxy feeds the sign-in path.
     */
    private val authRepository by lazy {
        val basicTokenSyncApi = serviceFactory.createService(AuthApi::class.java)
        val passwordSignInApi = serviceFactory.createService(PasswordSignInApi::class.java)
        AuthRepository(basicTokenSyncApi, passwordSignInApi)
    }
    private val basicTokenSyncRepository by lazy { authRepository.v2Proxy }
    /**
     * Shared by password sign-in and by the OTP send and verify adapters, and given the
     * device-token and sign-in-session stores.
     */
    private val passwordSignInRepository by lazy { CkidAuthRepository(authRepository.v3Proxy, deviceTokensStorage, sessionStorage) }
    private val errorMapper by lazy { createErrorMapper() }
    /**
     * One refresh client serves both token refreshers, the state manager's refresher and the
     * profile authenticator.
     */
    private val tokenRefreshClient by lazy { TokenRefreshClient(basicTokenSyncRepository, errorMapper, SystemClock()) }
    private val sendOtpAdapter by lazy { SendOtpRepository(passwordSignInRepository, MfaSendErrorMapper(ErrorResponseParser())) }
    private val verifyOtpAdapter by lazy { VerifyOtpRepository(passwordSignInRepository, MfaVerifyErrorMapper(ErrorResponseParser()), SystemClock(), config) }
    private val passwordSignInAdapter by lazy {
        SignInRepository(
            passwordSignInRepository,
            SignInResponseMapperImpl(),
            errorMapper,
            SystemClock(),
            config
        )
    }
    /**
     * Takes a SystemClock, unlike internalTokenUpdater below; both write to the same tokenStorage
     * through the same refresh client.
     */
    private val internalTokenProvider by lazy {
        AccessTokenRefresher(
            tokenStorage,
            tokenRefreshClient,
            SystemClock(),
            config
        )
    }
    private val internalTokenUpdater by lazy {
        AccessTokenRefresherWithoutTime(
            tokenStorage,
            tokenRefreshClient,
            config
        )
    }
    /**
     * Combines sign-in, refresh, OTP send and verify, token storage, language and both token
     * refreshers into the object returned as TokenService; the refresh repository built here is
     * used only by this repository.
     */
    private val sessionRepository by lazy {
        val refreshErrorMapper = RefreshErrorMapper(ErrorResponseParser())
        val refreshRepository = RefreshTokenRepository(config.clientId, basicTokenSyncRepository, refreshErrorMapper)
        SessionRepositoryImpl(passwordSignInAdapter,
            refreshRepository,
            sendOtpAdapter,
            verifyOtpAdapter,
            tokenStorage,
            languageProvider,
            internalTokenUpdater,
            internalTokenProvider)
    }
    /**
     * Reading this builds the whole sign-in chain on first use and returns the same instance
     * afterwards.
     */
    private val tokenService: TokenService
        get() = sessionRepository
    /**
     * Builds its own AccessTokenRefresherWithoutTime rather than reusing internalTokenUpdater. The
     * sign-out listener is registered on tokenService before the lazy value is returned, which
     * also forces sessionRepository to be created if it was not yet.
     */
    private val authStateManager by lazy {
        val signOutListener = SignOutListener()
        AuthStateManager(
            AccessTokenRefresherWithoutTime(tokenStorage, tokenRefreshClient, config),
            tcStateCache,
            tokenStorage,
            authRepository,
            signOutListener
        )
            .also { tokenService.addAuthObserver(signOutListener) }
    }
    /**
     * The first read creates the state manager and registers its sign-out listener.
     */
    val sessionStoreFlow: StateSource
        get() = authStateManager

    fun getAuthApi(): TokenService = tokenService

    /**
     * Builds a new mapper per call; here only errorMapper calls it.
     */
    private fun createErrorMapper(): ThrowableMapper =
        NetworkErrorMapper(
            ErrorResponseToExceptionMapper(),
            ErrorResponseParser()
        )

    /**
     * Builds a new authenticator on each call; it shares tokenStorage, config and
     * tokenRefreshClient with the rest of the graph.
     */
    fun createProfileService(): ClientConfigurer =
        ProfileServiceFactory(tokenStorage, config, tokenRefreshClient).createAuthenticator()

    /**
     * Returns a new presenter on each call, each wrapping a new ResetPasswordRepository around the
     * shared passwordResetService.
     */
    fun createDeviceRepository(): PasswordResetApi {
        return ResetPasswordPresenter(
            ResetPasswordRepository(
                passwordResetService,
                ThrowableErrorMapper(ErrorResponseParser())
            )
        )
    }

    /**
     * With a private primary constructor, an AuthConfig can only be made from an
     * AuthConfigBuilder, which runs the checks below.
     */
    public class AuthConfig private constructor(
        val baseUrl: String,
        val clientId: String,
        val scopes: List<String>,
        val appIdentification: AppIdentification,
        val debuggable: Boolean,
        val encryptionEnabled: Boolean,
        val deviceName: String,
        val pinningConfiguration: PinningConfiguration?,
        val verifyCertificates: Boolean

    ) {
        /**
         * Required values are checked in parameter order, and the first failing one makes error()
         * throw IllegalStateException with the raw builder value in the message. A null baseUrl,
         * clientId or scopes becomes empty through orEmpty and then fails the emptiness check; for
         * example, a null clientId throws "Invalid clientId: null". deviceName goes through ?. so
         * a null fails directly. The remaining options are taken as given, and
         * pinningConfiguration may stay null.
         */
        public constructor(builder: AuthConfigBuilder) : this(
            baseUrl = builder.baseUrl.orEmpty()
                .takeIf { it.isNotEmptyString() }
                ?: error("Invalid baseURL: ${builder.baseUrl}"),
            clientId = builder.clientId.orEmpty()
                .takeIf { it.isNotEmptyString() }
                ?: error("Invalid clientId: ${builder.clientId}"),
            scopes = builder.scopes
                .orEmpty()
                .takeIf { it.isNotEmptyList() }
                ?: error("Invalid scopes: ${builder.scopes}"),
            appIdentification = builder.appIdentification
                ?: error("Invalid appIdentification: ${builder.appIdentification}"),
            debuggable = builder.debuggable,
            encryptionEnabled = builder.encryptionEnabled,
            deviceName = builder.deviceName
                ?.takeIf { it.isNotEmptyString() }
                ?: error("Invalid deviceName:${builder.deviceName}"),
            pinningConfiguration = builder.pinningConfiguration,
            verifyCertificates = builder.verifyCertificates
        )

        public class AuthConfigBuilder internal constructor() {
            // JvmSynthetic on each setter hides it from Java, so Java callers use the fluent setX
            // methods while Kotlin can assign the properties directly.
            @set:JvmSynthetic
            public var baseUrl: String? = null

            @set:JvmSynthetic
            public var clientId: String? = null

            @set:JvmSynthetic
            public var scopes: List<String>? = null

            @set:JvmSynthetic
            public var appIdentification: AppIdentification? = null

            @set:JvmSynthetic
            public var debuggable: Boolean = false

            @set:JvmSynthetic
            public var encryptionEnabled: Boolean = false

            @set:JvmSynthetic
            public var deviceName: String? = null

            @set:JvmSynthetic
            public var pinningConfiguration: PinningConfiguration? = null

            // The only Boolean option that defaults to true.
            @set:JvmSynthetic
            public var verifyCertificates: Boolean = true

            // Each setX returns this builder for chaining; a later call overwrites the earlier
            // value.
            public fun setBaseUrl(baseURL: String): AuthConfigBuilder =
                apply { baseUrl = baseURL }

            public fun setClientId(clientId: String): AuthConfigBuilder =
                apply { this.clientId = clientId }

            public fun setAppIdentification(appIdentification: AppIdentification): AuthConfigBuilder =
                apply { this.appIdentification = appIdentification }

            public fun setScopes(scopes: List<String>): AuthConfigBuilder =
                apply { this.scopes = scopes }

            public fun setDebuggable(debuggable: Boolean): AuthConfigBuilder =
                apply { this.debuggable = debuggable }

            public fun setDeviceName(deviceName: String): AuthConfigBuilder =
                apply { this.deviceName = deviceName }

            public fun setEncryptionEnabled(encryptionEnabled: Boolean): AuthConfigBuilder =
                apply { this.encryptionEnabled = encryptionEnabled }

            public fun setPinningConfiguration(pinningConfiguration: PinningConfiguration): AuthConfigBuilder =
                apply { this.pinningConfiguration = pinningConfiguration }

            public fun setVerifyCertificates(verifyCertificates: Boolean): AuthConfigBuilder =
                apply { this.verifyCertificates = verifyCertificates }

            // Throws IllegalStateException if any required value is missing or empty.
            public fun build(): AuthConfig = AuthConfig(this)
        }
    }
}
