/*
 * Bundles a session id with email-code inputs; as a set, equal field and value pairs collapse into
 * one.
 */
package enrollment.validation

data class VerifyEmailCodeModel(
    val sessionId: String,
    val inputs: Set<SendCodeInput<*>>
)
