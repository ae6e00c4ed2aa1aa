/*
 * Process state for a too-short code, carrying its message resource.
 */
package app.enrollment.confirmation2

import app.res.ConfirmationStrings

internal object DefaultErrorState : MessageErrorState(ConfirmationStrings.activationCodeTooShortMessage)
