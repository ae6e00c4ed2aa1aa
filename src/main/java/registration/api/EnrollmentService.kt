/*
 * Enrollment calls: cancelling completes with no value, while an invitation lookup by email and
 * code emits one result.
 */
package registration.api

import enrollment.validation.ConfirmInvitationResult
import io.reactivex.Single
import io.reactivex.Completable

interface EnrollmentService {
    fun cancelEnrollment(enrollmentId: String): Completable

    fun fetchInvitation(email: String, invitationCode: String): Single<ConfirmInvitationResult>
}
