/*
 * Reads the URI path of a VIEW intent and matches it by prefix to an enrollment action, falling
 * back to ProvisioningIdle.
 */
package provisioning

import android.content.Intent
import mapper.Mapper

class ProvisioningDeepLinkHandler(
    private val errorMapper: Mapper<ProvisioningError, String?>,
): DeepLinkHandler {
    companion object {
        private const val PREFIX_PAYMENT_STORE = "/provisioning/api/v1/payment/mobile/store"
        private const val PREFIX_IDENTITY_SUCCESS = "/provisioning/identity/success"
        private const val PREFIX_IDENTITY_FAILURE = "/provisioning/identity/failure"

        /**
         * True only when the intent, its data and its path are all non-null, so the !! below
         * cannot throw.
         */
        private fun Intent?.hasViewPath(): Boolean =
            this != null && action == Intent.ACTION_VIEW && data?.path != null
    }

    override fun handle(intent: Intent?): EnrollmentAction {
        if (!intent.hasViewPath()) return ProvisioningIdle
        val uri = intent!!.data!!
        val path = uri.path!!
        return when {
            // For example, .../store?registrationToken=abc gives
            // RegistrationTokenReceived(RegistrationToken("abc")); a missing parameter gives
            // ProvisioningIdle.
            path.startsWith(PREFIX_PAYMENT_STORE) ->
                uri.getQueryParameter("registrationToken")
                    ?.let(::RegistrationToken)
                    ?.let(::RegistrationTokenReceived)
                    ?: ProvisioningIdle

            path.startsWith(PREFIX_IDENTITY_SUCCESS) -> IdentityVerified
            // With ErrorCodeMapper injected, a missing error parameter becomes
            // GenericProvisioningError.
            path.startsWith(PREFIX_IDENTITY_FAILURE) ->
                errorMapper.map(uri.getQueryParameter("error"))!!

            else -> ProvisioningIdle
        }
    }
}
