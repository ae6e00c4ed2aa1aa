/*
 * Singleton event the presenter posts from showSuccess().
 */
package app.enrollment

object RegistrationSuccessEvent : EnrollmentEvent()
