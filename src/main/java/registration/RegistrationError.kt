/*
 * Closed set of registration errors: singleton states, plus two data classes carrying an optional
 * message and cause.
 */
package registration

sealed class RegistrationError {
    object Unknown : RegistrationError()
    object Cancelled : RegistrationError()
    object Idle : RegistrationError()
    object Sending : RegistrationError()
    object Pending : RegistrationError()
    object Verified : RegistrationError()
    object Locked : RegistrationError()
    object Timeout : RegistrationError()
    object Expired : RegistrationError()
    data class VerifyFailed(val message: String?, val cause: Throwable?) : RegistrationError()
    /**
     * Both fields default to null, allowing a no-argument construction.
     */
    data class InvalidResponse(val msg: String? = null, val cause: Throwable? = null) : RegistrationError()
}
