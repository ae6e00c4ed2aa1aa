/*
 * SignInException subtype for profile failures, built around a required cause.
 */
package login

class ProfileLoginError(cause: Throwable) : SignInException(cause)
