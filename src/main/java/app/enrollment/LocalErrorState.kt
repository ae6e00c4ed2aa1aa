/*
 * Non-retryable error state the presenter maps VerificationException to.
 */
package app.enrollment

import app.res.ConfirmationStrings

class LocalErrorState : EnrollmentErrorState(ConfirmationStrings.localErrorTitle, ConfirmationStrings.localErrorMessage, false)
