/*
 * Holds the data for a confirmation step: a phone target adds country code and number to the
 * email, and both carry enrollment and session ids. These are plain classes, so == compares
 * identity, not fields.
 */
package app.signup.sms

sealed class ConfirmationTarget {
    class PhoneConfirmation(
        val enrollmentId: String,
        val sessionId: String,
        val countryCode: String,
        val phoneNumber: String,
        val email: String
    ) : ConfirmationTarget()

    class EmailConfirmation(
        val enrollmentId: String,
        val sessionId: String,
        val email: String
    ) : ConfirmationTarget()
}
