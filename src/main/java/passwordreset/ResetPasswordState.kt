/*
 * States of a password reset request, where Error carries the throwable that ended it.
 */
package passwordreset

sealed class ResetPasswordState {
    object Idle : ResetPasswordState()
    object Loading : ResetPasswordState()
    object Success : ResetPasswordState()
    data class Error(val error: Throwable) : ResetPasswordState()
}
