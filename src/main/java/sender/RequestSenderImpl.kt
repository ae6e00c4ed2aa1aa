/*
 * Each override subscribes once to one repository's Rx call and translates the outcome for its
 * callback. An error that is the repository's own typed exception passes on the error it carries.
 * Any other throwable becomes a generic failed value built from null and the throwable. Only
 * finalizeRegistration writes state, into tokenStorage, and only initRegistration reads the
 * current language.
 */
package sender

import app.auth2.ErrorListener
import app.auth2.FinalizeRegistrationRequest2
import app.auth5.TokenRepository
import app.auth8.VerificationService
import app.locale.CurrentLanguageProvider
import app.registration.RegistrationCallbacks
import app.registration.VerifyRegistrationCodeRequest
import app.session2.SessionSender
import ckid.requests.RequestSender
import com.dorronex.registration.external.ckid.api.VerifyCodeResponse
import consent.ConsentRepository
import domain.CodeSender
import feedback.FeedbackListener
import feedback.FeedbackRequest
import feedback.SendResult
import finalize.FinalizeRepository
import finalize.FinalizeUserData
import registration.RegistrationCallback
import registration.RegistrationError
import registration.VerifyRegistrationEmailCodeRequest
import registration.session.InitRegistrationRequest2
import registration.session.InitResult
import registration.session.RegistrationListener
import result.Listener
import result.ResultRequest
import user.profile.UserRepository
import app.auth2.AuthError
import app.registration.VerifyError

/**
 * Sends each registration request through its repository (CkidComponent hands them in, in this order) and reports
 * the outcome to the request's callback: a success through the callback's success member, a failure through
 * onError with the error that the repository's mapper gave. A finalized registration keeps the user's tokens.
 */
class RequestSenderImpl(
    private val languageProvider: CurrentLanguageProvider,
    private val registrationRepository: VerificationService,
    private val codeSender: CodeSender,
    private val userRepository: UserRepository,
    private val emailCodeSender: SessionSender,
    private val consentRepository: ConsentRepository,
    private val finalizeRepository: FinalizeRepository,
    private val tokenStorage: TokenRepository
) : RequestSender {

    /**
     * A verified code answers in one of three ways. An existing user goes to onEmailSubmitted with
     * the email, and an imported user goes to onDetailsSubmitted with the email and names. A
     * Verified answer reaches onError as VerifyError.Verified.
     */
    override fun verifyRegistrationCode(request: VerifyRegistrationCodeRequest, callback: RegistrationCallbacks) {
        // Example: a VerifyException passes its error on unchanged, while any other throwable
        // arrives as VerifyFailed(null, error).
        userRepository.verifyCode(request.sessionId, request.verificationCode).subscribe({ response ->
            when (response) {
                is VerifyCodeResponse.Verified -> callback.onError(VerifyError.Verified)
                is VerifyCodeResponse.UserExisting -> callback.onEmailSubmitted(response.email)
                is VerifyCodeResponse.UserImported ->
                    callback.onDetailsSubmitted(response.email, response.firstName, response.lastName)
            }
        }, { error ->
            callback.onError((error as? UserRepository.VerifyException)?.error ?: VerifyError.VerifyFailed(null, error))
        })
    }

    /**
     * The email code is checked by the consent repository; success carries no value.
     */
    override fun verifyRegistrationEmailCode(request: VerifyRegistrationEmailCodeRequest, callback: RegistrationCallback) {
        consentRepository.verifyEmailCode(request.sessionId, request.verificationCode).subscribe({
            callback.onSuccess()
        }, { error ->
            callback.onError((error as? ConsentRepository.VerifyException)?.error ?: RegistrationError.VerifyFailed(null, error))
        })
    }

    /**
     * Asks codeSender to send the session's code again.
     */
    override fun sendResultRequest(request: ResultRequest, callback: Listener) {
        // result.SendResult is written out in full because the imported SendResult is the feedback
        // package's.
        codeSender.send(request.sessionId).subscribe({
            callback.onSuccess()
        }, { error ->
            callback.onError((error as? CodeSender.Failure)?.error ?: result.SendResult.SendFailed(null, error))
        })
    }

    /**
     * Sends request.sessionId through emailCodeSender; the fallback failure is the imported
     * feedback SendResult.
     */
    override fun sendFeedback(request: FeedbackRequest, callback: FeedbackListener) {
        emailCodeSender.send(request.sessionId).subscribe({
            callback.onSuccess()
        }, { error ->
            callback.onError((error as? SessionSender.SendException)?.error ?: SendResult.SendFailed(null, error))
        })
    }

    /**
     * SignUpGateway fills the request from the account form's inputs by their validators, and that form keeps the
     * password under PhoneNumberValidator and the country under PasswordValidator: so [FinalizeRegistrationRequest2.msisdn]
     * holds the password and [FinalizeRegistrationRequest2.password] the country. The tokens are kept, and the
     * listener's onDismiss tells the account exists.
     */
    override fun finalizeRegistration(request: FinalizeRegistrationRequest2, callback: ErrorListener) {
        // The values are positional, so their order must match FinalizeUserData's parameters.
        val userData = FinalizeUserData(request.firstName, request.lastName, request.email, request.msisdn, request.password)
        // The terms acceptance and the reuse flag travel alongside the session id and user data.
        finalizeRepository.finalizeUser(request.sessionId, userData, request.acceptedTC, request.reuseCachedData)
            .subscribe({ tokens ->
                tokenStorage.saveRefreshToken(tokens.refreshToken)
                // Both tokens are stored before onDismiss, so the listener runs with the session
                // already saved.
                tokenStorage.saveAccessToken(tokens.accessToken)
                callback.onDismiss()
            }, { error ->
                callback.onError((error as? FinalizeRepository.FinalizeException)?.error ?: AuthError.FinalizeFailed(null, error))
            })
    }

    override fun initRegistration(request: InitRegistrationRequest2, callback: RegistrationListener) {
        // Passes the phone number first, then the country code, then the language as read at this
        // moment.
        registrationRepository.requestVerification(request.phoneNumber, request.countryCode, languageProvider.language)
            .subscribe({ session ->
                callback.onSessionCreated(session.sessionId)
            }, { error ->
                callback.onError((error as? VerificationService.InitException)?.getError() ?: InitResult.InitFailed(null, error))
            })
    }
}
