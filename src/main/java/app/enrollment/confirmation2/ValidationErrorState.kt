/*
 * Title-only error state that VerificationException failures are mapped to.
 */
package app.enrollment.confirmation2

import app.res.ConfirmationStrings

internal object ValidationErrorState : ErrorState(ConfirmationStrings.validationErrorTitle)
