/*
 * Root of the states delivered to the UI through LiveData.
 */
package app.enrollment.confirmation2

internal sealed class ConfirmationState
