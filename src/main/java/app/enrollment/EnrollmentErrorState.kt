/*
 * Error state carrying title and message values plus a retryable flag.
 */
package app.enrollment

abstract class EnrollmentErrorState constructor(val errorTitle: Int, val errorMessage: Int, val isRetryable: Boolean) : EnrollmentProcessState()
