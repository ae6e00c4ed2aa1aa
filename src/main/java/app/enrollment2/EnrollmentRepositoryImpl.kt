package app.enrollment2

import app.enrollment.EmailVerificationResult
import app.enrollment.confirmation2.PhoneVerificationResult
import app.enrollment.error.ThrowableMapper
import app.enrollment.remote.EnrollmentVerificationApi
import com.dorronex.business.enrollment.remote.models.confirmation.PhoneVerificationRequestModel
import com.dorronex.business.enrollment.remote.models.confirmation.PhoneVerificationResponseModel
import com.dorronex.business.enrollment.remote.models.enrollment.EmailVerificationRequestModel
import com.dorronex.business.enrollment.remote.models.enrollment.EmailVerificationResponseModel
import io.reactivex.Single
import mapper.Mapper
import provisioning.ProvisioningRepository
import provisioning.RegistrationToken

/**
 * A repository for all verification stages
 * returns domain model for enrollment and confirmation
 * errors are mapped using [errorMapper]
 */
internal class EnrollmentRepositoryImpl(
    private val service: EnrollmentVerificationApi,
    private val enrollmentMapper: Mapper<EmailVerificationResult, EmailVerificationResponseModel>,
    private val confirmationMapper: Mapper<PhoneVerificationResult, PhoneVerificationResponseModel>,
    private val errorMapper: ThrowableMapper
) : ProvisioningRepository {

    /**
     * Sends only the registration token. Failures are passed through errorMapper and returned as
     * Single.error, never thrown.
     */
    override fun startRegistration(registrationToken: RegistrationToken): Single<EmailVerificationResult> =
        service.verifyEmail(EmailVerificationRequestModel(registrationToken.token))
            .map { enrollmentMapper.map(it)!! }
            .onErrorResumeNext { Single.error(errorMapper.mapThrowable(it)) }

    /**
     * Sends the registration token together with the activation code. Failures are mapped by
     * errorMapper as in startRegistration, with onErrorResumeNext applied before map.
     */
    override fun verifyActivationCode(
        registrationToken: RegistrationToken,
        activationCode: String
    ): Single<PhoneVerificationResult> =
        service.verifyPhone(PhoneVerificationRequestModel(registrationToken.token, activationCode))
            .onErrorResumeNext { Single.error(errorMapper.mapThrowable(it)) }
            .map { confirmationMapper.map(it)!! }

}
