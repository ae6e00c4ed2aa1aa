/*
 * Confirmation error with a title resource and an optional message resource.
 */
package app.enrollment.confirmation2

internal sealed class ErrorState(
    val titleRes: Int,
    val messageRes: Int? = null,
) : ConfirmationState()
