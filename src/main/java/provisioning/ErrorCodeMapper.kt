/*
 * Maps a deep-link error code to a provisioning error. Only the exact, case-sensitive
 * ACCOUNT_ALREADY_USED is special; null or any other text gives GenericProvisioningError.
 */
package provisioning

import mapper.Mapper

class ErrorCodeMapper :
    Mapper<ProvisioningError, String?>() {

    companion object {
        private const val ACCOUNT_ALREADY_USED = "ACCOUNT_ALREADY_USED"
    }

    override fun map(from: String?): ProvisioningError {
        return when (from) {
            ACCOUNT_ALREADY_USED -> AccountAlreadyUsedError()
            else -> GenericProvisioningError()
        }
    }
}
