package registration.session

/** Starts a registration for a phone number (SignUpGateway.requestPhoneCode). */
data class InitRegistrationRequest2(val countryCode: String, val phoneNumber: String)
