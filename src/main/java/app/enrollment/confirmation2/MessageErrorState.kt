/*
 * Process-state base that carries a single message resource.
 */
package app.enrollment.confirmation2

internal sealed class MessageErrorState(val messageRes: Int) : ConfirmationProcessState()
