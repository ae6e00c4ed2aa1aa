/*
 * Sealed root of the one-off events the enrollment presenter posts.
 */
package app.enrollment

sealed class EnrollmentEvent
