/*
 * SignInException subtype for network failures, built around a required cause.
 */
package login

class NetworkLoginError(cause: Throwable) : SignInException(cause)
