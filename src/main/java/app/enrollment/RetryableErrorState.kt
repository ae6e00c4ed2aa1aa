/*
 * Retryable error state the presenter uses for ConnectionException failures.
 */
package app.enrollment

import app.res.ConfirmationStrings

class RetryableErrorState : EnrollmentErrorState(ConfirmationStrings.retryableTitle, ConfirmationStrings.retryableMessage, true)
