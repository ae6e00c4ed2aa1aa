/*
 * Sends a password reset request for a username through the reset API and returns its Completable.
 * Any failure from that call is replaced by the exception the injected ErrorMapper builds, so
 * subscribers only see mapped errors.
 */
package app.auth

import account.api.PasswordResetApi
import app.resetpassword.ResetPasswordQuery
import com.dorronex.authentication.ckid.remote.v1.api.ResetPasswordRequest
import io.reactivex.Completable

class ResetPasswordRepository(
    private val ckidResetPasswordService: PasswordResetApi,
    private val resetPasswordErrorMapper: ErrorMapper
) : ResetPasswordQuery {

    override fun sendResetRequest(username: String): Completable =
        ckidResetPasswordService.resetPassword(ResetPasswordRequest(username)).onErrorResumeNext { throwable ->
            Completable.error(resetPasswordErrorMapper.map(throwable))
        }
}
