/*
 * State with an overridable title, built fresh for each PumpException.
 */
package app.enrollment.confirmation2

import app.res.ConfirmationStrings

internal class TitledErrorState(
    val titleRes: Int = ConfirmationStrings.titledErrorTitle
) : ConfirmationState()
