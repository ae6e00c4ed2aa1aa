package app.auth2

/** The account data that finalizes a registration session (SignUpGateway.createAccount). */
data class FinalizeRegistrationRequest2(
    val sessionId: String,
    val email: String,
    val msisdn: String,
    val firstName: String,
    val lastName: String,
    val password: String,
    val acceptedTC: List<String>,
    val reuseCachedData: Boolean
)
