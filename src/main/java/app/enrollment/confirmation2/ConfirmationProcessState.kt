/*
 * Root of the states pushed on the confirmation process stream.
 */
package app.enrollment.confirmation2

internal sealed class ConfirmationProcessState
