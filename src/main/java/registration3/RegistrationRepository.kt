/*
 * Finalizes a registration. It builds one request from the session, the user data, the accepted
 * terms and the fixed Configuration, calls RegistrationApi, and converts the response to Tokens.
 * Failures reach the subscriber as a FinalizeException carrying an AuthError, provided errorMapper
 * returns one.
 */
package registration3

import app.auth.token.Tokens
import app.auth2.AuthError
import com.dorronex.registration.external.ckid.api.FinalizeRegistrationRequest
import com.dorronex.registration.external.ckid.api.FinalizeRegistrationResponse
import finalize.FinalizeRepository
import finalize.FinalizeUserData
import io.reactivex.Single
import mapper.Mapper
import registration2.RegistrationApi

class RegistrationRepository(
    private val registrationService: RegistrationApi,
    private val errorMapper: Mapper<AuthError, Throwable>,
    private val responseMapper: Mapper<Tokens, FinalizeRegistrationResponse>,
    private val configuration: Configuration
) : FinalizeRepository {

    override fun finalizeUser(
        sessionId: String,
        userData: FinalizeUserData,
        acceptedTc: List<String>,
        reuseCachedData: Boolean
    ): Single<Tokens> = with(configuration) {
        // Positional destructuring: FinalizeUserData's components must stay in this order, or
        // fields are silently swapped.
        val (firstName, lastName, email, password, countryCode) = userData
        registrationService.finalizeRegistration(
            FinalizeRegistrationRequest(
                acceptedTcId = acceptedTc,
                clientId = clientId,
                countryISO = countryCode,
                deviceName = deviceName,
                email = email,
                firstName = firstName,
                lastName = lastName,
                password = password,
                sessionId = sessionId,
                scope = scopes,
                reuseCachedData = reuseCachedData
            )
        )
            .map { toResult(it) }
            .onErrorResumeNext {
                // Exceptions already raised by toResult pass through mapError unchanged instead of
                // being re-mapped.
                Single.error(mapError(it))
            }
    }

    /**
     * The !! needs errorMapper to return non-null; ErrorMapper does so in every branch.
     */
    private fun mapError(error: Throwable): Throwable {
        return when (error) {
            is FinalizeRepository.FinalizeException -> error
            else -> FinalizeRepository.FinalizeException(errorMapper.map(error)!!)
        }
    }

    private fun toResult(response: FinalizeRegistrationResponse): Tokens {
        // A null from responseMapper means the tokens are incomplete. It becomes InvalidResponse,
        // with the response's toString as its model.
        return responseMapper.map(response) ?: throw FinalizeRepository.FinalizeException(
            AuthError.InvalidResponse(
                model = response.toString()
            )
        )
    }

    data class Configuration(
        val clientId: String,
        val deviceName: String,
        val scopes: String
    )
}
