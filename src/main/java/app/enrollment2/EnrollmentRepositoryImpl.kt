package app.enrollment2

import app.enrollment.EnrollmentDomainModel
import app.enrollment.confirmation2.ConfirmationDomainModel
import app.enrollment.error.ThrowableMapper
import app.enrollment.remote.EnrollmentVerificationApi
import com.dorronex.business.enrollment.remote.models.confirmation.PhoneVerificationRequestModel
import com.dorronex.business.enrollment.remote.models.confirmation.PhoneVerificationResponseModel
import com.dorronex.business.enrollment.remote.models.enrollment.EmailVerificationRequestModel
import com.dorronex.business.enrollment.remote.models.enrollment.EmailVerificationResponseModel
import io.r_2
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
    private val enrollmentMapper: Mapper<EnrollmentDomainModel, EmailVerificationResponseModel>,
    private val confirmationMapper: Mapper<ConfirmationDomainModel, PhoneVerificationResponseModel>,
    private val errorMapper: ThrowableMapper
) : ProvisioningRepository {

    /**
     * Sends only the registration token. Failures are passed through errorMapper and returned as
     * r_2.n, never thrown.
     */
    override fun startRegistration(registrationToken: RegistrationToken): r_2<EnrollmentDomainModel> =
        service.verifyEmail(EmailVerificationRequestModel(registrationToken.token))
            .v { enrollmentMapper.map(it) }
            .y { r_2.n(errorMapper.mapThrowable(it)) }

    /**
     * Sends the registration token together with the activation code. Failures are mapped by
     * errorMapper as in startRegistration, with y applied before v.
     */
    override fun verifyActivationCode(
        registrationToken: RegistrationToken,
        activationCode: String
    ): r_2<ConfirmationDomainModel> =
        service.verifyPhone(PhoneVerificationRequestModel(registrationToken.token, activationCode))
            .y { r_2.n(errorMapper.mapThrowable(it)) }
            .v { confirmationMapper.map(it) }

}
