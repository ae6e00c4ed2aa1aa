/*
 * Builds the terms-related queries and commands, all sharing one HTTP client, one terms API, one
 * user-info repository and the same base URL and client ID. Every collaborator is lazy, so nothing
 * is built until createRepository is called. That call pulls the whole graph, including the HTTP
 * client. The HTTP client is either the one supplied or one built here with timeouts, pinning and
 * basic logging.
 */
package app.network.client

import app.errors4.ErrorResponseParser
import app.network.pinning.PinningConfiguration
import app.network.pinning.applyPinning
import app.registration.terms.AcceptTermsCommand
import app.registration.terms.ClientTermsQuery
import app.registration.terms.RevokeTermsCommand
import app.registration.terms.TermsServiceImpl
import app.terms.AcceptedTermsMapper
import app.terms.AcceptedTermsRepository
import logging.ErrorLog
import ckid.remote.CKIDServiceConfiguration as IdentityServiceConfiguration
import ckid.repository.UserInfoRepositoryFactory
import ckid.terms.AcceptTermsUseCase
import ckid.terms.AuthErrorMapper
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import pribelia.ErrorMapper as TermsErrorMapper
import pribelia.TermsRepository
import terms2.ClientTermsFetcher
import terms2.ClientTermsMapper
import terms2.ErrorMapper
import terms2.TermsApiFactory
import terms2.TermsGroupsFetcher
import terms3.RevokeErrorMapper
import terms3.RevokeTermsRepository
import terms.TermsRepository as TermsService
import java.util.concurrent.TimeUnit

/**
 * When computeOnCurrentThread is true, terms work runs on the trampoline scheduler instead of the
 * io scheduler. When initHttpClient is null, a client is built on first use.
 */
class ApiComponent (private val configuration: Configuration, private val computeOnCurrentThread: Boolean, initHttpClient: OkHttpClient?) {
    data class Configuration (val clientId: String, val baseURL: String, val pinningConfiguration: PinningConfiguration? = null) {
        /**
         * An empty baseURL or clientId throws at construction, so later code never sees either one
         * empty.
         */
        init {
            if (baseURL.isEmpty()) {
                throw IllegalArgumentException("Invalid baseURL: " + baseURL)
            }
            if (clientId.isEmpty()) {
                throw IllegalArgumentException("Invalid clientId: " + clientId)
            }
        }
    }

    /**
     * A caller-supplied client with io scheduling, the usual non-test setup.
     */
    constructor(configuration: Configuration, okHttpClient: OkHttpClient) :
        this(configuration, false, okHttpClient)

    /**
     * Reads httpClient lazily, so the order of these declarations does not matter.
     */
    private val termsApiFactory by lazy {
        val scheduler = if (computeOnCurrentThread) Schedulers.trampoline()
                        else Schedulers.io()
        TermsApiFactory(configuration.baseURL, scheduler, httpClient)
    }

    private val httpClient by lazy {
        initHttpClient ?: buildHttpClient()
    }

    private val termsApi by lazy {
        termsApiFactory.createTermsService()
    }

    /**
     * Shared by the not-accepted, accepted, accept and revoke paths. It uses the same base URL and
     * HTTP client as the terms API.
     */
    private val userInfoRepository by lazy {
        val repositoryFactory = UserInfoRepositoryFactory(IdentityServiceConfiguration(configuration.baseURL), httpClient)
        repositoryFactory.createUserInfoRepository()
    }

    private val clientTermsQuery: ClientTermsQuery by lazy {
        ClientTermsFetcher(
            termService = termsApi,
            responseMapper = ClientTermsMapper(configuration.baseURL),
            errorMapper = ErrorMapper(ErrorResponseParser()),
            clientId = configuration.clientId
        )
    }

    /**
     * Combines the user's info with the client ID. Its error mapper wraps the plain ErrorMapper
     * used by the client-terms queries.
     */
    private val termsRepository: ClientTermsQuery by lazy {
        TermsRepository(
            termService = termsApi,
            fetchUserQuery = userInfoRepository,
            clientId = configuration.clientId,
            responseMapper = ClientTermsMapper(configuration.baseURL),
            errorMapper = TermsErrorMapper(
                ErrorResponseParser(),
                ErrorMapper(ErrorResponseParser())
            )
        )
    }

    private val acceptedTermsRepository by lazy {
        AcceptedTermsRepository(termsApi, userInfoRepository, AcceptedTermsMapper(configuration.baseURL),
                TermsErrorMapper(ErrorResponseParser(), ErrorMapper(ErrorResponseParser())))
    }

    private val acceptTermsCommand: AcceptTermsCommand by lazy {
        AcceptTermsUseCase(termsApi, userInfoRepository, AuthErrorMapper(ErrorResponseParser()))
    }

    private val termsGroupsQuery by lazy {
        TermsGroupsFetcher(
            termService = termsApi,
            responseMapper = ClientTermsMapper(configuration.baseURL),
            errorMapper = ErrorMapper(ErrorResponseParser())
        )
    }

    private val revokeTermsCommand: RevokeTermsCommand by lazy {
        RevokeTermsRepository(termsApi, userInfoRepository, RevokeErrorMapper(ErrorResponseParser()))
    }

    /**
     * Each call returns a new TermsServiceImpl, but every instance shares the same lazily created
     * collaborators held by this component.
     */
    fun createRepository(): TermsService = TermsServiceImpl(
        clientTermsAndConditionsQuery = clientTermsQuery,
        fetchNotAcceptedTcQuery = termsRepository,
        acceptTcCommand = acceptTermsCommand,
        fechAcceptedTcQuery = acceptedTermsRepository,
        clientTermsAndConditionsInfoQuery = termsGroupsQuery,
        revokeTcCommand = revokeTermsCommand
    )

    /**
     * Both timeouts are one minute. Pinning comes from the configuration, and requests are logged
     * at BASIC level.
     */
    private fun buildHttpClient(): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .applyPinning(configuration.pinningConfiguration)
        .addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply { level = HttpLoggingInterceptor.Level.BASIC })
        .build()

    /**
     * Sends OkHttp's log lines to ErrorLog.
     */
    class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            ErrorLog.log(message)
        }
    }
}
