/*
 * Process state emitted once the verification request is subscribed.
 */
package app.enrollment.confirmation2

internal object SuccessEvent : ConfirmationProcessState()
