/*
 * Builds a session from the response's sessionId. It returns null when the ID is null or empty, so
 * the repository reports an invalid response.
 */
package registration4

import com.dorronex.registration.external.ckid.api.InitRegistrationResponse
import mapper.Mapper
import app.auth8.RegistrationSession as RegistrationResult

class RegistrationResponseMapper : Mapper<RegistrationResult, InitRegistrationResponse>() {

    override fun map(from: InitRegistrationResponse): RegistrationResult? {
        return if (from.sessionId.isNullOrEmpty()) {
            null
        } else {
            RegistrationResult(from.sessionId)
        }
    }
}
