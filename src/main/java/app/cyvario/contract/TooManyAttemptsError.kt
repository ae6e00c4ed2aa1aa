/*
 * Non-critical verification error that becomes a VerificationError or ResendError event.
 */
package app.cyvario.contract

class TooManyAttemptsError : VerificationException()
