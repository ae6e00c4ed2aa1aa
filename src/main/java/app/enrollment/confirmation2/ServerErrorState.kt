/*
 * Title-only error state that TokenException failures are mapped to.
 */
package app.enrollment.confirmation2

import app.res.ConfirmationStrings

internal object ServerErrorState : ErrorState(ConfirmationStrings.serverErrorTitle)
