/*
 * SignInException subtype for timeouts, built around a required cause.
 */
package login

class TimeoutLoginError(cause: Throwable) : SignInException(cause)
