/*
 * SignInException subtype for validation failures, built around a required cause.
 */
package login

class ValidationLoginError(cause: Throwable) : SignInException(cause)
