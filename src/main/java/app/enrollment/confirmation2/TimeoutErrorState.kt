/*
 * Title-only error state that LocaleException failures are mapped to.
 */
package app.enrollment.confirmation2

import app.res.ConfirmationStrings

internal object TimeoutErrorState : ErrorState(ConfirmationStrings.timeoutErrorTitle)
