/*
 * Turns callback-based registration and terms clients into RxJava Single results for a sign-up
 * flow. Each public method builds a request from its arguments and hands it to the request sender
 * or the terms repository inside Single.create. It also passes a private callback factory that
 * turns the client's success or error outcome into one value of a state type specific to that
 * flow. The emitter is the only state a callback touches, and a request is sent on each
 * subscription, not when the method is called. EnrollmentService members not written here are
 * forwarded to the injected repository by delegation.
 */
package enrollment

import ckid.requests.RequestSender
import terms.ClientTermsCallback
import terms.TermsRepository
import terms.result.TermsFetchResult
import com.dorronex.registration.tc.core.models.ClientTerms
import enrollment.validation.ClientGarlaFen
import enrollment.validation.CreateAccountInput
import enrollment.validation.CreateAccountModel
import enrollment.validation.CreateAccountResult
import enrollment.validation.EmailVerificationState
import enrollment.validation.ProfileState
import enrollment.validation.RegistrationEvent
import enrollment.validation.ValidationResult
import enrollment.validation.VerificationState
import enrollment.validation.Validator
import app.auth2.AuthError
import app.auth2.ErrorListener
import app.auth2.FinalizeRegistrationRequest2
import registration.session.InitRegistrationRequest2
import registration.session.InitResult
import registration.session.RegistrationListener
import result.Listener
import result.SendResult as ResultError
import result.ResultRequest
import feedback.FeedbackListener
import feedback.FeedbackRequest
import feedback.SendResult
import app.registration.RegistrationCallbacks
import app.registration.Default
import app.auth2.Defaults
import registration.session.invoke
import result.Instance
import feedback.invoke
import registration.Holder
import app.registration.VerifyError
import app.registration.VerifyRegistrationCodeRequest
import registration.RegistrationCallback
import registration.RegistrationError
import registration.VerifyRegistrationEmailCodeRequest
import registration.api.EnrollmentService
import registration.api.RegistrationService
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * The repository parameter is not a property; it is used only as the target of the
 * EnrollmentService delegation, while the methods below that override either interface take
 * precedence over it.
 */
internal class SignUpGateway(
    signUpRepository: EnrollmentService,
    private val registrationClient: RequestSender,
    private val termsAndConditionsClient: TermsRepository
) : RegistrationService, EnrollmentService by signUpRepository {

    /**
     * Builds the callback for verifySms. Every outcome, errors included, is reported through
     * onSuccess, so the Single only fails if something throws; callers tell results apart by the
     * EmailVerificationState subtype. An error subtype not listed falls to the else branch, emits
     * nothing and leaves the Single pending. SingleEmitter ignores any call after the first, so
     * only the first callback to fire is seen.
     */
    private fun smsCallback(emitter: SingleEmitter<EmailVerificationState>): RegistrationCallbacks =
        RegistrationCallbacks.Default(
            onError = { error ->
                when (error) {
                    VerifyError.Idle -> emitter.onSuccess(EmailVerificationState.Idle)
                    VerifyError.Ready -> emitter.onSuccess(EmailVerificationState.Sent)
                    VerifyError.Verified -> emitter.onSuccess(EmailVerificationState.Verified)
                    VerifyError.Retry -> emitter.onSuccess(EmailVerificationState.Unsent)
                    VerifyError.Failed -> emitter.onSuccess(EmailVerificationState.Failed)
                    // NotFound yields the same Idle as the Idle error, and Conflict the same
                    // Failed as Failed, so downstream code cannot tell these pairs apart.
                    VerifyError.NotFound -> emitter.onSuccess(EmailVerificationState.Idle)
                    VerifyError.Conflict -> emitter.onSuccess(EmailVerificationState.Failed)
                    // Mismatch is matched by equality and InvalidResponse by type check, since the
                    // latter is a class with instances; both become Sending.
                    VerifyError.Mismatch,
                    is VerifyError.InvalidResponse ->
                        emitter.onSuccess(EmailVerificationState.Sending)
                    is VerifyError.VerifyFailed -> emitter.onSuccess(EmailVerificationState.Rejected)
                    else -> Unit
                }
            },
            onDismissed = {
                emitter.onSuccess(EmailVerificationState.Cancelled)
            },
            onEmailSubmitted = { email ->
                emitter.onSuccess(EmailVerificationState.EmailEntered(email))
            },
            onDetailsSubmitted = { email, firstName, lastName ->
                emitter.onSuccess(EmailVerificationState.NameEntered(email, firstName, lastName))
            }
        )

    /**
     * Shared by getTermsByGroupIds and getAllTerms, so both report in the same ClientGarlaFen
     * shape. Only a successful fetch carries data: the ClientTerms are wrapped in Loaded. Every
     * handled error becomes a ClientGarlaFen value through onSuccess rather than onError.
     */
    private fun termsCallback(emitter: SingleEmitter<ClientGarlaFen>): ClientTermsCallback {
        return object : ClientTermsCallback { override fun onSuccess(clientTerms: ClientTerms) { emitter.onSuccess(
            ClientGarlaFen.Loaded(clientTerms)
        ) }; override fun onError(error: TermsFetchResult) {
            // TermsFetchResult subtypes not listed here emit nothing, so the Single never
            // completes for them.
            when (error) {
                is TermsFetchResult.InvalidResponse -> emitter.onSuccess(ClientGarlaFen.Loading)
                TermsFetchResult.TermsFetchLoading -> emitter.onSuccess(ClientGarlaFen.Unloaded)
                TermsFetchResult.TermsFetchEmpty -> emitter.onSuccess(ClientGarlaFen.Failed)
                TermsFetchResult.TermsFetchCancelled -> emitter.onSuccess(ClientGarlaFen.Accepted)
                TermsFetchResult.TermsFetchIdle -> emitter.onSuccess(ClientGarlaFen.Empty2)
                TermsFetchResult.TermsFetchStale -> emitter.onSuccess(ClientGarlaFen.Refreshing)
                is TermsFetchResult.TermsFetchFailed -> emitter.onSuccess(ClientGarlaFen.Declined)
                else -> Unit
            }
        } }
    }

    /**
     * Callback for createAccount. A dismissal becomes CreateAccountIdle, and each handled
     * AuthError becomes a different CreateAccountResult, always through onSuccess, so the returned
     * Single fails only if building the request throws.
     */
    private fun createAccountCallback(emitter: SingleEmitter<CreateAccountResult>): ErrorListener =
        ErrorListener.Defaults(
            onError = { error ->
                when (error) {
                    is AuthError.InvalidResponse -> emitter.onSuccess(CreateAccountResult.CreateAccountLoading)
                    // Results are not paired with errors by name: NetworkError yields
                    // CreateAccountSuccess and ServerError yields CreateAccountNetworkError. Code
                    // reacting to a result must follow this table, not the names.
                    AuthError.NetworkError -> emitter.onSuccess(CreateAccountResult.CreateAccountSuccess)
                    AuthError.Unauthorized -> emitter.onSuccess(CreateAccountResult.CreateAccountError)
                    AuthError.ServerError -> emitter.onSuccess(CreateAccountResult.CreateAccountNetworkError)
                    AuthError.Timeout -> emitter.onSuccess(CreateAccountResult.CreateAccountTimeout)
                    AuthError.Forbidden -> emitter.onSuccess(CreateAccountResult.CreateAccountUnauthorized)
                    AuthError.NotFound -> emitter.onSuccess(CreateAccountResult.CreateAccountConflict)
                    AuthError.BadRequest -> emitter.onSuccess(CreateAccountResult.CreateAccountBlocked)
                    AuthError.Conflict -> emitter.onSuccess(CreateAccountResult.CreateAccountExpired)
                    AuthError.RateLimited -> emitter.onSuccess(CreateAccountResult.CreateAccountInvalid)
                    AuthError.Offline -> emitter.onSuccess(CreateAccountResult.CreateAccountVerified)
                    AuthError.Expired -> emitter.onSuccess(CreateAccountResult.CreateAccountPending)
                    AuthError.Maintenance -> emitter.onSuccess(CreateAccountResult.CreateAccountReady)
                    AuthError.UnknownError -> emitter.onSuccess(CreateAccountResult.CreateAccountRetry)
                    is AuthError.FinalizeFailed -> emitter.onSuccess(CreateAccountResult.CreateAccountCancelled)
                    // FinalizeFailed, matched by type, and Cancelled each get their own result,
                    // while unlisted AuthError subtypes emit nothing.
                    AuthError.Cancelled -> emitter.onSuccess(CreateAccountResult.CreateAccountSubmitted)
                    else -> Unit
                }
            },
            onDismiss = {
                emitter.onSuccess(CreateAccountResult.CreateAccountIdle)
            }
        )

    /**
     * Callback for requestPhoneCode. A created session is emitted as SessionStarted carrying the
     * id the client supplies. Handled errors map to RegistrationEvent values; InvalidResponse,
     * InitFailed, Closed and Cancelled all collapse into Resumed, and other subtypes emit nothing.
     */
    private fun phoneCallback(emitter: SingleEmitter<RegistrationEvent>): RegistrationListener =
        RegistrationListener.Companion(
            onSessionCreated = { sessionId ->
                emitter.onSuccess(RegistrationEvent.SessionStarted(sessionId))
            },
            onError = { error ->
                when (error) {
                    InitResult.Idle -> emitter.onSuccess(RegistrationEvent.Skipped)
                    InitResult.Loading -> emitter.onSuccess(RegistrationEvent.Back)
                    InitResult.Ready -> emitter.onSuccess(RegistrationEvent.Retry)
                    InitResult.Expired -> emitter.onSuccess(RegistrationEvent.Submitted)
                    InitResult.Offline -> emitter.onSuccess(RegistrationEvent.Failed)
                    is InitResult.InvalidResponse,
                    is InitResult.InitFailed,
                    InitResult.Closed,
                    InitResult.Cancelled ->
                        emitter.onSuccess(RegistrationEvent.Resumed)
                    else -> Unit
                }
            }
        )

    /**
     * Callback for getAccountStatus. A success carries no payload and becomes
     * ProfileState.Loading. SendFailed and Ready both become Deleted, and unlisted errors leave
     * the Single pending.
     */
    private fun resendCallback(emitter: SingleEmitter<ProfileState>): Listener =
        Listener.Instance(
            onSuccess = {
                emitter.onSuccess(ProfileState.Loading)
            },
            onError = { error ->
                when (error) {
                    // ResultError is the import alias for result.SendResult, which keeps it apart
                    // from the feedback.SendResult matched in cancelSessionCallback.
                    ResultError.Idle -> emitter.onSuccess(ProfileState.Empty2)
                    ResultError.Sending -> emitter.onSuccess(ProfileState.Saved)
                    ResultError.Sent -> emitter.onSuccess(ProfileState.Saving)
                    ResultError.Cancelled -> emitter.onSuccess(ProfileState.Offline)
                    ResultError.Retrying -> emitter.onSuccess(ProfileState.Editing)
                    is ResultError.SendFailed,
                    ResultError.Ready ->
                        emitter.onSuccess(ProfileState.Deleted)
                    else -> Unit
                }
            }
        )

    /**
     * Callback for getSessionStatus. A success with no payload becomes VerificationState.Locked.
     * The SendResult matched here is feedback.SendResult. SendFailed and Timeout both become
     * Resending, and unlisted subtypes emit nothing.
     */
    private fun cancelSessionCallback(emitter: SingleEmitter<VerificationState>): FeedbackListener =
        FeedbackListener.Companion(
            onSuccess = {
                emitter.onSuccess(VerificationState.Locked)
            },
            onError = { error ->
                when (error) {
                    SendResult.Idle -> emitter.onSuccess(VerificationState.Idle)
                    SendResult.Error -> emitter.onSuccess(VerificationState.Verified)
                    SendResult.Offline -> emitter.onSuccess(VerificationState.Failed)
                    SendResult.Cancelled -> emitter.onSuccess(VerificationState.Expired)
                    SendResult.Invalid -> emitter.onSuccess(VerificationState.Cancelled)
                    SendResult.NotFound -> emitter.onSuccess(VerificationState.Sending)
                    is SendResult.SendFailed,
                    SendResult.Timeout ->
                        emitter.onSuccess(VerificationState.Resending)
                    else -> Unit
                }
            }
        )

    /**
     * Callback for verifyEmail. A success becomes ValidationResult.Blocked. Several errors share a
     * result: Idle and Pending both yield Unchecked, Sending and Locked both yield Valid, and
     * Unknown and InvalidResponse both yield Skipped.
     */
    private fun emailCallback(emitter: SingleEmitter<ValidationResult>): RegistrationCallback =
        RegistrationCallback.Holder(
            onSuccess = {
                emitter.onSuccess(ValidationResult.Blocked)
            },
            onError = { error ->
                when (error) {
                    RegistrationError.Idle -> emitter.onSuccess(ValidationResult.Unchecked)
                    RegistrationError.Sending -> emitter.onSuccess(ValidationResult.Valid)
                    RegistrationError.Cancelled -> emitter.onSuccess(ValidationResult.Pending)
                    RegistrationError.Expired -> emitter.onSuccess(ValidationResult.Rejected)
                    RegistrationError.Timeout -> emitter.onSuccess(ValidationResult.Timeout)
                    RegistrationError.Pending -> emitter.onSuccess(ValidationResult.Unchecked)
                    RegistrationError.Locked -> emitter.onSuccess(ValidationResult.Valid)
                    RegistrationError.Unknown,
                    is RegistrationError.InvalidResponse ->
                        emitter.onSuccess(ValidationResult.Skipped)
                    is RegistrationError.VerifyFailed -> emitter.onSuccess(ValidationResult.Retrying)
                    RegistrationError.Verified -> emitter.onSuccess(ValidationResult.Submitting)
                    else -> Unit
                }
            }
        )

    /**
     * Sends the email code together with the session id as one VerifyRegistrationEmailCodeRequest.
     * Nothing is sent until subscription, and each new subscriber triggers another request.
     */
    override fun verifyEmail(
        sessionId: String,
        emailCode: String
    ): Single<ValidationResult> = Single.create { emitter ->
        registrationClient.verifyRegistrationEmailCode(
            request = VerifyRegistrationEmailCodeRequest(
                sessionId = sessionId,
                verificationCode = emailCode
            ),
            callback = emailCallback(emitter)
        )
    }

    /**
     * Sends a FeedbackRequest built only from the session id. The outcome is read through
     * cancelSessionCallback as a VerificationState.
     */
    override fun getSessionStatus(sessionId: String): Single<VerificationState> = Single.create { emitter ->
        registrationClient.sendFeedback(
            request = FeedbackRequest(
                sessionId = sessionId
            ),
            callback = cancelSessionCallback(emitter)
        )
    }

    /**
     * Sends a ResultRequest built only from the session id and reports the outcome as a
     * ProfileState through resendCallback.
     */
    override fun getAccountStatus(sessionId: String): Single<ProfileState> = Single.create { emitter ->
        registrationClient.sendResultRequest(
            request = ResultRequest(
                sessionId = sessionId
            ),
            callback = resendCallback(emitter)
        )
    }

    /**
     * The SMS code goes out as the verificationCode of a VerifyRegistrationCodeRequest. The answer
     * comes back as an EmailVerificationState through smsCallback.
     */
    override fun verifySms(
        sessionId: String,
        smsCode: String
    ): Single<EmailVerificationState> = Single.create { emitter ->
        registrationClient.verifyRegistrationCode(
            request = VerifyRegistrationCodeRequest(
                sessionId = sessionId,
                verificationCode = smsCode
            ),
            callback = smsCallback(emitter)
        )
    }

    // Each input is picked by its validator type; a missing one fails the cast.
    override fun createAccount(createAccountModel: CreateAccountModel): Single<CreateAccountResult> = Single.create { emitter ->
        with(createAccountModel) {
            // sessionId and inputs resolve against the model through the with block. All arguments
            // are evaluated before finalizeRegistration runs, so a failed cast stops the request
            // from being sent. Single.create catches the exception and delivers it as onError. The
            // generic casts are unchecked: an input whose value has another type passes here and
            // only fails where the value is later used.
            registrationClient.finalizeRegistration(
                request = FinalizeRegistrationRequest2(
                    sessionId = sessionId,
                    email = (inputs.find { it.field is Validator.EmailValidator } as CreateAccountInput<String>).value,
                    msisdn = (inputs.find { it.field is Validator.PhoneNumberValidator } as CreateAccountInput<String>).value,
                    firstName = (inputs.find { it.field is Validator.FirstNameValidator } as CreateAccountInput<String>).value,
                    lastName = (inputs.find { it.field is Validator.LastNameValidator } as CreateAccountInput<String>).value,
                    password = (inputs.find { it.field is Validator.PasswordValidator } as CreateAccountInput<String>).value,
                    acceptedTC = (inputs.find { it.field is Validator.TermsListValidator } as CreateAccountInput<List<String>>).value,
                    reuseCachedData = createAccountModel.reuseCacheData
                ),
                callback = createAccountCallback(emitter)
            )
        }
    }

    /**
     * Starts registration from a country code and phone number, sent as given without validation
     * here. The outcome is reported as a RegistrationEvent through phoneCallback.
     */
    override fun requestPhoneCode(
        countryCode: String,
        phoneNumber: String
    ): Single<RegistrationEvent> = Single.create { emitter ->
        registrationClient.initRegistration(
            request = InitRegistrationRequest2(
                countryCode = countryCode,
                phoneNumber = phoneNumber
            ),
            callback = phoneCallback(emitter)
        )
    }

    /**
     * Asks the repository only for the listed term groups, passing the list through unchanged, so
     * an empty list reaches the repository as is.
     */
    override fun getTermsByGroupIds(termsGroupIds: List<String>): Single<ClientGarlaFen> = Single.create { emitter ->
        termsAndConditionsClient.fetchTerms(
            callback = termsCallback(emitter),
            termsGroupIds = termsGroupIds
        )
    }

    /**
     * Fetches the client's terms with no group filter, reported through the same termsCallback as
     * the filtered fetch.
     */
    override fun getAllTerms(): Single<ClientGarlaFen> = Single.create { emitter ->
        termsAndConditionsClient.getClientTerms(termsCallback(emitter))
    }
}
