/*
 * Wires the repositories behind a RequestSender from a Configuration and the injected storage,
 * locale and signing parts. All repositories share one RegistrationApi, built lazily from the base
 * URL, the pinning settings, the signer and a scheduler chosen by computeOnCurrentThread. Each
 * repository is also lazy and built once, so every RequestSender from createClient shares the same
 * instances. Configuration rejects empty strings when it is constructed, so any invalid input
 * fails before any network object is made.
 */
package ckid.client

import app.auth5.TokenRepository
import app.clock.SystemClock
import app.errors4.ErrorResponseParser
import app.locale.CurrentLanguageProvider
import app.network.pinning.PinningConfiguration
import app.registration.errors.RegistrationErrorMapper as SendEmailCodeErrorMapper
import app.registration.errors.SendEmailCodeRepository
import app.registration2.RegistrationApiProvider
import registration3.ErrorMapper as AuthenticationErrorMapper
import registration3.RegistrationRepository as AuthenticationRepository
import registration3.TokenResponseMapper
import ckid.requests.RequestSender
import consent.ConsentErrorMapper
import consent.ConsentRepository
import devicetoken.DeviceTokenStore
import io.reactivex.schedulers.Schedulers
import registration.data.RegistrationCodeSender
import registration.data.RegistrationErrorMapper
import registration4.ErrorMapper
import registration4.RegistrationRepository
import registration4.RegistrationResponseMapper
import registration2.DeviceTokenRegistrationApi
import registration2.RegistrationApi
import sender.RequestSenderImpl
import signing.RequestSigner
import signing.SignatureProvider
import user.profile.UserErrorMapper
import user.profile.UserRepository
import user.profile.UserResponseMapper

class CkidComponent @JvmOverloads constructor(
    private val configuration: Configuration,
    private val currentLanguageProvider: CurrentLanguageProvider,
    private val tokenStorage: TokenRepository,
    private val deviceTokenStorage: DeviceTokenStore,
    private val signatureProvider: SignatureProvider,
    private val requestSigner: RequestSigner,
    private val computeOnCurrentThread: Boolean = false
) : CkidClientApi {

    /**
     * One instance is shared by all six repositories below, so each of them uses the same service
     * and device token storage.
     */
    private val sessionComponent: RegistrationApi by lazy {
        DeviceTokenRegistrationApi(
            service = RegistrationApiProvider(
                baseURL = configuration.baseURL,
                // Scheduler choice depends on whether work stays on the calling thread
                scheduler = when (computeOnCurrentThread) {
                    // trampoline runs queued work on the calling thread, so results arrive
                    // synchronously; io runs it on a background thread pool instead.
                    true -> Schedulers.trampoline()
                    false -> Schedulers.io()
                },
                signatureProvider = signatureProvider,
                requestSigner = requestSigner,
                pinningConfiguration = configuration.pinningConfiguration
            ).registrationService(),
            deviceTokenStorage = deviceTokenStorage
        )
    }

    /**
     * Receives configuration.clientId and its own SystemClock in addition to the shared API and an
     * error mapper.
     */
    private val profileModule by lazy {
        RegistrationRepository(
            sessionComponent,
            ErrorMapper(ErrorResponseParser()),
            RegistrationResponseMapper(),
            SystemClock(),
            configuration.clientId
        )
    }

    private val termsModule by lazy {
        RegistrationCodeSender(
            sessionComponent,
            RegistrationErrorMapper(ErrorResponseParser())
        )
    }

    private val policyModule by lazy {
        SendEmailCodeRepository(
            sessionComponent,
            SendEmailCodeErrorMapper(ErrorResponseParser())
        )
    }

    private val userModule by lazy {
        UserRepository(
            sessionComponent,
            UserErrorMapper(ErrorResponseParser()),
            UserResponseMapper()
        )
    }

    private val consentModule by lazy {
        ConsentRepository(
            sessionComponent,
            ConsentErrorMapper(ErrorResponseParser())
        )
    }

    /**
     * Takes clientId, deviceName and scope from the configuration, which its init block has
     * already checked to be non-empty.
     */
    private val contentModule by lazy {
        AuthenticationRepository(
            sessionComponent,
            AuthenticationErrorMapper(ErrorResponseParser()),
            TokenResponseMapper(SystemClock()),
            AuthenticationRepository.Configuration(
                configuration.clientId,
                configuration.deviceName,
                configuration.scope
            )
        )
    }

    /**
     * A new RequestSenderImpl is made on each call, but the repositories passed in are the lazily
     * built shared ones, so the first call triggers their construction. The arguments are
     * positional: policyModule comes after userModule, so changing the order would give
     * RequestSenderImpl the wrong parameters.
     */
    override fun createClient(): RequestSender {
        return RequestSenderImpl(
            currentLanguageProvider,
            profileModule,
            termsModule,
            userModule,
            policyModule,
            consentModule,
            contentModule,
            tokenStorage
        )
    }

    /**
     * pinningConfiguration may be null; the four strings may not be empty.
     */
    data class Configuration @JvmOverloads constructor(
        val clientId: String,
        val baseURL: String,
        val scope: String,
        val deviceName: String,
        val pinningConfiguration: PinningConfiguration? = null
    ) {

        /**
         * Each require throws IllegalArgumentException when its check fails, for example baseURL =
         * "" gives "Invalid baseURL: ". Only emptiness is checked, so a value made of spaces is
         * accepted.
         */
        init {
            require(baseURL.isNotEmpty()) { "Invalid baseURL: $baseURL" }
            require(clientId.isNotEmpty()) { "Invalid clientId: $clientId" }
            require(scope.isNotEmpty()) { "Invalid scope: $scope" }
            require(deviceName.isNotEmpty()) { "Invalid deviceName: $deviceName" }
        }
    }

}
