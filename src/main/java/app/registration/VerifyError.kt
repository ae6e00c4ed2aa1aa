/*
 * A closed set of outcomes that a verification step can report: singleton objects for fixed
 * states, and two data classes that carry an optional message and the Throwable behind a failure.
 */
package app.registration

sealed class VerifyError {
    object Unauthorized : VerifyError()
    object NotFound : VerifyError()
    object Expired : VerifyError()
    object Locked : VerifyError()
    object Blocked : VerifyError()
    object Mismatch : VerifyError()
    object Conflict : VerifyError()
    object TooManyAttempts : VerifyError()
    object Idle : VerifyError()
    object Ready : VerifyError()
    object Verified : VerifyError()
    object Retry : VerifyError()
    object Failed : VerifyError()
    data class VerifyFailed(val message: String?, val cause: Throwable?) : VerifyError()
    data class InvalidResponse(
        val msg: String? = null,
        val cause: Throwable? = null
    ) : VerifyError()
}
