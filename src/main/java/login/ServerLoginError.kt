/*
 * SignInException subtype for server failures, built around a required cause.
 */
package login

class ServerLoginError(cause: Throwable) : SignInException(cause)
