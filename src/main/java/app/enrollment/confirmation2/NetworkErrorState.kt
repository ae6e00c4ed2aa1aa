/*
 * Title-only error state that EnrollmentException failures are mapped to.
 */
package app.enrollment.confirmation2

import app.res.ConfirmationStrings

internal object NetworkErrorState : ErrorState(ConfirmationStrings.networkErrorTitle)
