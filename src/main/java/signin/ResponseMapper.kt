/*
 * Contract for turning a raw sign-in response into a SignInResponseModel, failing with IoFailure.
 */
package signin

import app.errors.types.IoFailure
import com.dorronex.authentication.ckid.remote.v3.api.SignInResponse

interface ResponseMapper {
    @Throws(IoFailure::class)
    fun map(response: SignInResponse): SignInResponseModel
}
