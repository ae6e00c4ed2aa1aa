/*
 * Singleton state emitted when a registration request is subscribed to.
 */
package app.enrollment

object StartingState : EnrollmentProcessState()
