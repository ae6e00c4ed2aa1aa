/*
 * Implements EnrollmentService on top of EnrollmentApi and turns API failures into values rather
 * than stream errors. Cancelling an enrollment calls the API's finalize endpoint, logs any error
 * and then completes anyway. Fetching an invitation sends the email and code for verification. It
 * maps either the response or the error through the injected mappers to a ConfirmInvitationResult,
 * and uses ConfirmInvitationIdle when a mapper returns null.
 */
package enrollment

import com.dorronex.business.signup.data.api.model.InvitationVerificationRequestModel
import com.dorronex.business.signup.data.api.model.InvitationVerificationResponseModel
import io.reactivex.Completable
import io.reactivex.Single
import mapper.Mapper
import payment.api.EnrollmentApi
import registration.api.EnrollmentService
import enrollment.validation.ConfirmInvitationResult

class ConfirmInvitationRepository(
    private val service: EnrollmentApi,
    private val confirmInvitationModelMapper: Mapper<ConfirmInvitationResult, InvitationVerificationResponseModel>,
    private val confirmInvitationErrorMapper: Mapper<ConfirmInvitationResult, Throwable>
) : EnrollmentService {

    /**
     * Callers cannot tell a failed finalize from a successful one, because the error is passed to
     * FinalizeErrorLogger and then replaced by completion.
     */
    override fun cancelEnrollment(enrollmentId: String): Completable {
        return service
            .finalizeEnrollment(enrollmentId)
            .doOnError(FinalizeErrorLogger)
            .onErrorComplete() // on fail just log the error
    }

    override fun fetchInvitation(email: String, invitationCode: String): Single<ConfirmInvitationResult> {
        val emailModel = InvitationVerificationRequestModel(
            activationCode = invitationCode,
            email = email
        )

        return service.verifyInvitation(emailModel)
            .map { confirmInvitationModelMapper.map(it) ?: ConfirmInvitationResult.ConfirmInvitationIdle }
            .doOnError(InvitationErrorLogger)
            .onErrorResumeNext {
                // A failed verification becomes a successful Single, so subscribers receive the
                // error mapper's result, or ConfirmInvitationIdle when it maps to null.
                Single.just(this.confirmInvitationErrorMapper.map(it) ?: ConfirmInvitationResult.ConfirmInvitationIdle)
            }
    }
}
