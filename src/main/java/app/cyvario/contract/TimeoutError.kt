/*
 * Critical verification error that leads to a CriticalError event.
 */
package app.cyvario.contract

class TimeoutError : VerificationException()
