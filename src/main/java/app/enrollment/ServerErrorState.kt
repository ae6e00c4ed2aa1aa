/*
 * Non-retryable error state the presenter maps LimitException to.
 */
package app.enrollment

import app.res.ConfirmationStrings

class ServerErrorState : EnrollmentErrorState(ConfirmationStrings.serverErrorTitle, ConfirmationStrings.serverErrorMessage, false)
