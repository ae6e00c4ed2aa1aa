package app.enrollment.confirmation2

/**
 * Restarts the registration of the enrollment's token, which sends a new activation code.
 */
interface EnrollmentContract {
    fun retry()
}

/** The confirmation step's name for the same contract. */
typealias ActivationCodeSender = EnrollmentContract
