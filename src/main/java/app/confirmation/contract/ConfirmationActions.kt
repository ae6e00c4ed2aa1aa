package app.confirmation.contract

/**
 * What the confirmation screen's buttons do: submit sends the activation code that was typed.
 */
interface ConfirmationActions {
    fun submit()
}
