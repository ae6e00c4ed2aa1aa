/*
 * Declares a Retrofit POST that sends a password reset request body and completes without
 * returning data.
 */
package account.api

import com.dorronex.authentication.ckid.remote.v1.api.ResetPasswordRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordResetApi {

    @POST("api/v1/password/reset")
    fun resetPassword(@Body request: ResetPasswordRequest): Completable
}
