/*
 * Closed set of authentication failures: stateless singletons for each fixed kind, and two data
 * classes for failures that carry details.
 */
package app.auth2

sealed class AuthError {
    object UnknownError : AuthError()

    object BadRequest : AuthError()
    object Unauthorized : AuthError()
    object Forbidden : AuthError()
    object NotFound : AuthError()
    object Conflict : AuthError()
    object RateLimited : AuthError()
    object ServerError : AuthError()

    object Expired : AuthError()
    object Maintenance : AuthError()
    object NetworkError : AuthError()
    object Cancelled : AuthError()
    object Offline : AuthError()
    object Timeout : AuthError()

    data class InvalidResponse(val model: String) : AuthError()
    /**
     * Both fields are nullable, so a finalize failure may carry neither a message nor a cause.
     */
    data class FinalizeFailed(val message: String?, val cause: Throwable?) : AuthError()
}
