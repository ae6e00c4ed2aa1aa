/*
 * Holds the set of inputs submitted to confirm an invitation.
 */
package enrollment.validation

data class ConfirmInvitationModel(val inputs: Set<ConfirmInvitationInput<*>>)
