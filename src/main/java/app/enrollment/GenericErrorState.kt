/*
 * Retryable error state used as the presenter's catch-all fallback.
 */
package app.enrollment

import app.res.ConfirmationStrings

class GenericErrorState : EnrollmentErrorState(ConfirmationStrings.genericErrorTitle, ConfirmationStrings.genericErrorMessage, true)
