/*
 * Singleton action returned when a deep link reports identity success.
 */
package provisioning

object IdentityVerified : EnrollmentAction()
