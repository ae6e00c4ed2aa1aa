/*
 * Non-retryable error state the presenter uses for AccountException failures.
 */
package app.enrollment

import app.res.ConfirmationStrings

class InvalidInputState : EnrollmentErrorState(ConfirmationStrings.invalidInputTitle, ConfirmationStrings.invalidInputMessage, false)
