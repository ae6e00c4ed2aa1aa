/*
 * Sealed root of the states published on the enrollment state stream.
 */
package app.enrollment

sealed class EnrollmentProcessState
