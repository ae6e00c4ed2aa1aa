/*
 * Rejects activation codes shorter than minLength; with 6, 12345 throws while 123456 passes.
 */
package app.enrollment.confirmation2

internal class ActivationCodeValidator(
    private val minLength: Int
) {
    @Throws(ActivationCodeTooShortException::class)
    fun validate(activationCode: String) {
        if (activationCode.length < minLength) {
            throw ActivationCodeTooShortException()
        }
    }
}
