/*
 * Closed set of verification states with no data; every case is a singleton, so comparing by
 * reference is enough.
 */
package enrollment.validation

/**
 * State monitors steps during enrollment flow.
 */
sealed class VerificationState {
    object Idle : VerificationState()
    object Sending : VerificationState()
    object Expired : VerificationState()
    object Resending : VerificationState()
    object Failed : VerificationState()
    object Verified : VerificationState()
    object Cancelled : VerificationState()
    object Locked : VerificationState()
}
