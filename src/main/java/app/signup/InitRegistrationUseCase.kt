/*
 * Starts phone registration by requesting a phone code when the country code and phone number pass
 * a length check. Otherwise it emits the Back event without calling the service.
 */
package app.signup

import app.extensions.isNotEmptyString
import domain.usecase.SingleUseCase
import enrollment.validation.InitRegistrationModel
import enrollment.validation.RegistrationEvent
import io.reactivex.Single
import registration.api.RegistrationService

class InitRegistrationUseCase(private val signUpCompositeRepository: RegistrationService) : SingleUseCase<RegistrationEvent, InitRegistrationModel?>() {
    override fun buildUseCaseSingle(params: InitRegistrationModel?): Single<RegistrationEvent> = when {
        params != null && isPhoneNumberValid(params.countryCode, params.phoneNumber) ->
            signUpCompositeRepository.requestPhoneCode(params.countryCode!!.removePrefix("+"), params.phoneNumber!!)
        else -> Single.just(RegistrationEvent.Back)
    }

    /**
     * The country code needs at least two characters and the phone number at least seven, so +1
     * with 1234567 passes while 123456 does not.
     */
    private fun isPhoneNumberValid(countryCode: String?, phoneNumber: String?) =
        countryCode.isNotEmptyString() && (countryCode?.length ?: 0) > 1 && phoneNumber.isNotEmptyString() && (phoneNumber?.length
            ?: 0) > 6

    companion object
}
