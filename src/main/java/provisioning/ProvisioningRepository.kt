package provisioning

import app.enrollment.RegistrationResponse
import app.enrollment.confirmation2.ActivationResponse
import io.reactivex.Single

interface ProvisioningRepository {
    fun startRegistration(registrationToken: RegistrationToken): Single<RegistrationResponse>
    /**
     * Verification needs the registration token again alongside the code, so callers must keep it.
     */
    fun verifyActivationCode(registrationToken: RegistrationToken, activationCode: String): Single<ActivationResponse>
}
