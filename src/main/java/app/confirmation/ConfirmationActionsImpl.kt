/*
 * Turns the confirmation screen's submit action into a view-model call, passing whatever text the
 * activation code field holds at the moment submit runs, as a String.
 */
package app.confirmation

import app.binding.action.ConfirmationBinding
import app.confirmation.contract.ConfirmationActions
import app.enrollment.confirmation2.ActivationCodeViewModel

internal class ConfirmationActionsImpl(
    private val confirmationFragmentBinding: ConfirmationBinding,
    private val confirmationController: ActivationCodeViewModel
) : ConfirmationActions {

    override fun submit() {
        confirmationController.submitActivationCode(confirmationFragmentBinding.activationCodeInput.text.toString())
    }
}
