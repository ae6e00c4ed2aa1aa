/*
 * Process state emitted when verification fails with a ConnectionException.
 */
package app.enrollment.confirmation2

internal object CancelledEvent : ConfirmationProcessState()
