/*
 * Immutable value holder bundling session, credentials, name, country, acceptedTc and the
 * reuseCachedData flag for finalizing registration.
 */
package app.auth2

data class FinalizeRegistrationRequest(
    val sessionId: String,
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val countryISO: String,
    val acceptedTc: List<String>,
    val reuseCachedData: Boolean
)
