/*
 * SignInException subtype for account failures, built around a required cause.
 */
package login

class AccountLoginError(cause: Throwable) : SignInException(cause)
