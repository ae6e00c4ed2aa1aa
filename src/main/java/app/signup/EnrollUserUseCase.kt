/*
 * Finishes enrollment for an enrollment id. When the enrollment store does not report itself
 * valid, the enrollment is cancelled remotely and the store is then completed; a blank or null id
 * fails with an error instead.
 */
package app.signup

import domain.usecase.CompletableUseCase
import enrollment.EnrollmentStore
import io.reactivex.Completable
import registration.api.EnrollmentService

class EnrollUserUseCase(
    private val signUpRepository: EnrollmentService,
    private val userEnrollmentListener: EnrollmentStore
) : CompletableUseCase<String?>() {

    override fun buildUseCaseCompletable(params: String?): Completable {
        return if (params.isNullOrBlank()) Completable.error(IllegalArgumentException("missing enrollment id"))
        else {
            if (!userEnrollmentListener.isValid()) {
                // The finalizing flag is set before the cancel request starts, and the store's
                // completion is subscribed only after the cancellation completes.
                userEnrollmentListener.setFinalizing(true)
                signUpRepository.cancelEnrollment(params)
                    .andThen(userEnrollmentListener.complete())
            } else {
                Completable.complete()
            }
        }
    }
}
