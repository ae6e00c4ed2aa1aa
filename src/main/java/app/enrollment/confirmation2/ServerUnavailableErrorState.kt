/*
 * Title-only error state that SessionException failures are mapped to.
 */
package app.enrollment.confirmation2

import app.res.ConfirmationStrings

internal object ServerUnavailableErrorState : ErrorState(ConfirmationStrings.serverUnavailableErrorTitle)
