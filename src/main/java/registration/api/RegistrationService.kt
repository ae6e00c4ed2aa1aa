/*
 * Adds registration steps to the enrollment calls, each returning a Single that emits one result
 * or an error. Session-scoped checks take the session id, while account creation, phone code
 * requests and terms lookups take their own inputs.
 */
package registration.api

import enrollment.validation.ClientGarlaFen
import enrollment.validation.CreateAccountModel
import enrollment.validation.CreateAccountResult
import enrollment.validation.EmailVerificationState
import enrollment.validation.ProfileState
import enrollment.validation.RegistrationEvent
import enrollment.validation.ValidationResult
import enrollment.validation.VerificationState
import io.reactivex.Single

interface RegistrationService : EnrollmentService {
    fun verifyEmail(sessionId: String, emailCode: String): Single<ValidationResult>

    fun getSessionStatus(sessionId: String): Single<VerificationState>

    fun getAccountStatus(sessionId: String): Single<ProfileState>

    fun verifySms(sessionId: String, smsCode: String): Single<EmailVerificationState>

    fun createAccount(createAccountModel: CreateAccountModel): Single<CreateAccountResult>

    fun requestPhoneCode(countryCode: String, phoneNumber: String): Single<RegistrationEvent>

    /**
     * Fetches terms for the listed group ids, whereas getAllTerms applies no filter.
     */
    fun getTermsByGroupIds(termsGroupIds: List<String>): Single<ClientGarlaFen>

    fun getAllTerms(): Single<ClientGarlaFen>
}
