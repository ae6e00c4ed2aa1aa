/*
 * Non-critical verification error, surfaced as VerificationError or ResendError events.
 */
package app.cyvario.contract

class InvalidOtpError : VerificationException()
