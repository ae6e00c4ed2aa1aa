/*
 * SignInException subtype for unclassified failures, built around a required cause.
 */
package login

class UnknownLoginError(cause: Throwable) : SignInException(cause)
