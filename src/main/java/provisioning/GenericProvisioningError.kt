/*
 * Fallback provisioning error with the default title and no message.
 */
package provisioning

class GenericProvisioningError : ProvisioningError()
