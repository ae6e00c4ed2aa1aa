/*
 * Critical verification error, reported by the view model as CriticalError.
 */
package app.cyvario.contract

class NetworkError : VerificationException()
