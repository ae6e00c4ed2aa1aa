/*
 * Open exception with no message or cause, open to subclassing.
 */
package registration.errors

open class AuthException : Exception()
