/*
 * Singleton action meaning the intent held nothing to act on.
 */
package provisioning

object ProvisioningIdle : EnrollmentAction()
