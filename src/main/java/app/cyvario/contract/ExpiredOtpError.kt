/*
 * A VerificationException with no data; the view model treats it as non-critical.
 */
package app.cyvario.contract

class ExpiredOtpError : VerificationException()
