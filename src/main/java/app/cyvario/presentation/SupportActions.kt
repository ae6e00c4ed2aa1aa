/*
 * Contract for showing a phone number, a warning or an error.
 */
package app.cyvario.presentation

interface SupportActions {
    fun showPhoneNumber(phoneNumber: String)
    fun showWarning()
    fun showError()
}
