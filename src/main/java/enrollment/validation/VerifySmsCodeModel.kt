/*
 * Bundles a session id with SMS-code inputs; as a set, equal field and value pairs collapse into
 * one.
 */
package enrollment.validation

data class VerifySmsCodeModel(
    val sessionId: String,
    val inputs: Set<SendCodeInput<*>>
)
