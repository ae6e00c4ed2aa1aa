/*
 * Two-state registration flag, pending or completed, with no data attached to either case.
 */
package enrollment.validation

sealed class RegistrationState {
    object PendingState : RegistrationState()
    object CompletedState : RegistrationState()
}
