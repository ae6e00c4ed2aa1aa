/*
 * Single state the presenter emits after registration succeeds.
 */
package app.enrollment

object LoadingState : EnrollmentProcessState()
