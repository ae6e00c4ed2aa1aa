/*
 * Contract for requesting phone verification as a Single session, plus an exception that carries
 * an InitResult, exposed through getError.
 */
package app.auth8

import registration.session.InitResult
import io.reactivex.Single

interface VerificationService {

    fun requestVerification(phoneNumber: String, phoneCountryCode: String, languageCode: String): Single<RegistrationSession>

    data class InitException(private val error: InitResult) : Exception() {
        fun getError() = error
    }
}
