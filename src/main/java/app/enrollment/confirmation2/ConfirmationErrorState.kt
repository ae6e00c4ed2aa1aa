/*
 * Title-and-message confirmation state, posted with its defaults by showIdleState.
 */
package app.enrollment.confirmation2

import app.res.ConfirmationStrings

internal class ConfirmationErrorState(
    val titleRes: Int = ConfirmationStrings.confirmationErrorTitle,
    val messageRes: Int = ConfirmationStrings.confirmationErrorMessage,
) : ConfirmationState()
