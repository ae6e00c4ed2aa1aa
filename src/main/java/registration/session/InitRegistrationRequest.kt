/*
 * Request value pairing a phone number with its country code.
 */
package registration.session

data class InitRegistrationRequest(val phoneNumberCountryCode: String, val phoneNumber: String)
