/*
 * Error state with both title and message, used for CardException.
 */
package app.enrollment.confirmation2

import app.res.ConfirmationStrings

internal object IconErrorState : ErrorState(ConfirmationStrings.iconErrorTitle, ConfirmationStrings.iconErrorMessage)
