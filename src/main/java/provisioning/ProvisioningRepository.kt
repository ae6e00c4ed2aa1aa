/*
 * Enrollment backend contract returning RxJava Singles: startRegistration yields an email result
 * and verifyActivationCode a phone result, both keyed by the token.
 */
package provisioning

import app.enrollment.EmailVerificationResult
import app.enrollment.confirmation2.PhoneVerificationResult
import io.reactivex.Single

interface ProvisioningRepository {
    fun startRegistration(registrationToken: RegistrationToken): Single<EmailVerificationResult>
    fun verifyActivationCode(registrationToken: RegistrationToken, activationCode: String): Single<PhoneVerificationResult>
}
