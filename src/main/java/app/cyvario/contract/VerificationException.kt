/*
 * Base of the verification errors; the optional cause is passed to Throwable.
 */
package app.cyvario.contract

open class VerificationException(cause: Throwable? = null) : Throwable(cause)
