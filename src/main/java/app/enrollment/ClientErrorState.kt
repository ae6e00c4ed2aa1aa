/*
 * Non-retryable error state the presenter maps SessionException to.
 */
package app.enrollment

import app.res.ConfirmationStrings

class ClientErrorState : EnrollmentErrorState(ConfirmationStrings.clientErrorTitle, ConfirmationStrings.clientErrorMessage, false)
