package enrollment

/**
 * Holds information about a pending enrollment.
 */
data class PendingEnrollmentData(
    val enrollmentId: String,
    val email: String?
)
