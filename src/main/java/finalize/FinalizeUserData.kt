/*
 * Immutable value holder for the user fields passed to finalizeUser.
 */
package finalize

data class FinalizeUserData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val countryISO: String
)
