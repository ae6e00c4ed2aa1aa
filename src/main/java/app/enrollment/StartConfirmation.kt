/*
 * Event carrying the registration token and masked phone number for confirmation.
 */
package app.enrollment

import provisioning.RegistrationToken

data class StartConfirmation constructor(val registrationToken: RegistrationToken, val phoneNumber: String) : EnrollmentEvent()
