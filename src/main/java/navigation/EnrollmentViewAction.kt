package navigation

import app.enrollment.confirmation2.EnrollmentContract

/**
 * The enrollment screen's view action: its retry button registers the link's token again.
 */
class EnrollmentViewAction(private val enrollmentController: EnrollmentContract) {
    fun retry() {
        enrollmentController.retry()
    }
}
