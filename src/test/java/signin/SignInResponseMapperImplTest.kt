/*
 * Checks which model SignInResponseMapperImpl builds from a sign-in response. Tokens come first,
 * then an OTP request when an MFA session id is given; otherwise an IoFailure is thrown.
 */
package signin

import app.errors.types.IoFailure
import com.dorronex.authentication.ckid.remote.v3.api.SignInResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class SignInResponseMapperImplTest {

    private val mapper = SignInResponseMapperImpl()

    @Test
    fun `full tokens win over an mfa request`() {
        val response = SignInResponse("a", "r", "Bearer", 3600, mfaRequired = true, mfaSessionId = "s")
        // Tokens win despite mfaRequired. The model orders the fields as access token, type,
        // refresh token and lifetime.
        assertEquals(SignInResponseModel.TokensModel("a", "Bearer", "r", 3600), mapper.map(response))
    }

    @Test
    fun `mfa required with a session id asks for the otp`() {
        // An empty access token does not count as tokens, so the session id decides.
        val response = SignInResponse(accessToken = "", mfaRequired = true, mfaSessionId = "s")
        assertEquals(SignInResponseModel.OtpModel("s"), mapper.map(response))
    }

    @Test(expected = IoFailure::class)
    fun `neither tokens nor mfa session is rejected`() {
        mapper.map(SignInResponse(accessToken = "a", mfaRequired = true))
    }
}
