/*
 * Sealed result of mapping a sign-in response: either issued tokens, or an MFA session id to
 * continue with a one-time password.
 */
package signin

sealed class SignInResponseModel {

    data class TokensModel(
            val accessToken: String,
            val tokenType: String,
            val refreshToken: String,
            val expiresIn: Long,
    ) : SignInResponseModel()

    data class OtpModel(
            val mfaSessionId: String,
    ) : SignInResponseModel()
}
