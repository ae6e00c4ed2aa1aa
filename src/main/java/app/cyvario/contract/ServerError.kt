/*
 * Critical verification error; the view model emits CriticalError for it.
 */
package app.cyvario.contract

class ServerError : VerificationException()
