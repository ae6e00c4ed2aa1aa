/*
 * Classifies a sign-in response as either a token grant or an OTP challenge and builds the
 * matching model. Anything else raises IoFailure.
 */
package signin

import app.errors.types.IoFailure
import com.dorronex.authentication.ckid.remote.v3.api.SignInResponse

class SignInResponseMapperImpl : ResponseMapper {

    @Throws(IoFailure::class)
    override fun map(response: SignInResponse): SignInResponseModel {
        // The token check runs first, so a response that has complete tokens and also sets
        // mfaRequired maps to TokensModel.
        return when {
            response.isTokenResponse() -> response.toTokensModel()
            response.isOtpRequired() -> response.toOtpModel()
            else -> throw IoFailure("Invalid response is neither token nor otp request")
        }
    }

    private fun SignInResponse.isTokenResponse() = accessToken.isNullOrEmpty().not()
            && refreshToken.isNullOrEmpty().not()
            && tokenType.isNullOrEmpty().not()
            && expiresIn != null

    /**
     * A null mfaRequired fails the == true test and counts as false.
     */
    private fun SignInResponse.isOtpRequired() = mfaRequired == true
            && mfaSessionId.isNullOrEmpty().not()

    /**
     * The !! assertions depend on isTokenResponse having passed; called without that check, a
     * missing field would throw NullPointerException.
     */
    private fun SignInResponse.toTokensModel() =
            SignInResponseModel.TokensModel(
                    accessToken = accessToken!!,
                    refreshToken = refreshToken!!,
                    tokenType = tokenType!!,
                    expiresIn = expiresIn!!,
            )

    private fun SignInResponse.toOtpModel() =
            SignInResponseModel.OtpModel(mfaSessionId!!)
}
