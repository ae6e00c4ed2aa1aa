/*
 * Action carrying a token; the deep-link handler always passes a non-null token.
 */
package provisioning

class RegistrationTokenReceived(val registrationToken: RegistrationToken?) : EnrollmentAction()
