package app.enrollment.confirmation2

/**
 * The phone step's answer: where the identity connection continues.
 */
data class PhoneVerificationResult(val identityConnectionUrl: String)
