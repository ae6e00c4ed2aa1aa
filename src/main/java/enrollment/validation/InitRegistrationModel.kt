/*
 * Holds the country code and phone number used to start registration; either may be null.
 */
package enrollment.validation

data class InitRegistrationModel(
    val countryCode: String?,
    val phoneNumber: String?
)
