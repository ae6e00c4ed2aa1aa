/*
 * Process state emitted after a verification result or non-connection failure.
 */
package app.enrollment.confirmation2

internal object LoadingEvent : ConfirmationProcessState()
