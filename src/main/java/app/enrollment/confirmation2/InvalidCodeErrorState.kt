/*
 * Title-only error state that RegionException failures are mapped to.
 */
package app.enrollment.confirmation2

import app.res.ConfirmationStrings

internal object InvalidCodeErrorState : ErrorState(ConfirmationStrings.invalidCodeErrorTitle)
