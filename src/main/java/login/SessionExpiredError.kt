/*
 * SignInException subtype for expired sessions; LoginViewModel maps it to Idle.
 */
package login

class SessionExpiredError(cause: Throwable) : SignInException(cause)
