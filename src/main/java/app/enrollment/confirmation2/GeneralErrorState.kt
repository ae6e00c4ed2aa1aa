/*
 * Fallback error state for unmapped failures and data-model failures.
 */
package app.enrollment.confirmation2

import app.res.ConfirmationStrings

internal object GeneralErrorState : ErrorState(ConfirmationStrings.generalErrorTitle)
