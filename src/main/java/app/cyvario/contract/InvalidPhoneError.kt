/*
 * Critical verification error: the view model posts it as CriticalError.
 */
package app.cyvario.contract

class InvalidPhoneError : VerificationException()
