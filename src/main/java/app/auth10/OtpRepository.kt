/*
 * Turns TokenService OTP callbacks into the caller's lambdas. resendCode forwards sendOtp results,
 * and verifyCode forwards verifyOtp results, calling the repository's clearError before it reports
 * success. Each failure path maps the error through one of two private extension functions, so one
 * failure type can yield a different VerificationException subtype depending on whether the code
 * was being sent or verified.
 */
package app.auth10

import app.auth4.AuthRepository
import app.auth4.OtpService
import app.auth4.VerificationData
import app.auth5.OtpRequestCallback
import app.auth5.ResultCallback2
import app.auth5.TokenService
import app.errors.types.ClientFailure
import app.errors.types.ConnectionFailure
import app.errors.types.DatabaseFailure
import app.errors.types.NetworkFailure
import app.errors.types.ServerFailure
import app.errors.types.ServiceFailure
import app.errors.types.StorageFailure
import app.cyvario.contract.ExpiredOtpError
import app.cyvario.contract.InvalidOtpError
import app.cyvario.contract.InvalidPhoneError
import app.cyvario.contract.NetworkError
import app.cyvario.contract.ServerError
import app.cyvario.contract.TimeoutError
import app.cyvario.contract.TooManyAttemptsError
import app.cyvario.contract.VerificationException

/**
 * Adapts TokenService OTP callbacks to the success and failure lambdas, converting errors
 * to VerificationException subtypes.
 */
class OtpRepository(
    private val authenticationClient: TokenService,
    private val userTerms: AuthRepository
) : OtpService {

    /**
     * Maps sendOtp errors, and the first matching is-branch wins. For example, a NetworkFailure
     * becomes TimeoutError here, while toVerifyFailure has no branch for it and wraps it
     * generically. Any unlisted throwable becomes a plain VerificationException built from the
     * original.
     */
    private fun Throwable.toSendFailure(): VerificationException = when (this) {
        is ServerFailure -> InvalidPhoneError()
        is NetworkFailure -> TimeoutError()
        is DatabaseFailure -> NetworkError()
        else -> VerificationException(this)
    }

    /**
     * Maps verifyOtp errors, and the first matching is-branch wins, so a type that matches two
     * branches gets the earlier mapping. ServerFailure and DatabaseFailure map the same way as in
     * toSendFailure.
     */
    private fun Throwable.toVerifyFailure(): VerificationException = when (this) {
        is StorageFailure -> InvalidOtpError()
        is ServiceFailure -> ExpiredOtpError()
        is ConnectionFailure -> TooManyAttemptsError()
        is ServerFailure -> InvalidPhoneError()
        is ClientFailure -> ServerError()
        is DatabaseFailure -> NetworkError()
        else -> VerificationException(this)
    }

    override fun resendCode(
        sessionId: String,
        onResendSuccess: (maskedPhoneNumber: String, sendOtpAttemptsLeft: Int?) -> Unit,
        onResendFailure: (VerificationException) -> Unit,
    ) {
        // Neither lambda runs here. Results reach the caller only when TokenService invokes the
        // callback.
        authenticationClient.sendOtp(
            sessionID = sessionId,
            callback = object : OtpRequestCallback {
                override fun onOtpSent(maskedPhoneNumber: String, sendOtpAttemptsLeft: Int) {
                    // The attempts count arrives as a non-null Int but is passed on as a nullable
                    // parameter.
                    onResendSuccess?.invoke(maskedPhoneNumber, sendOtpAttemptsLeft)
                }

                override fun onError(error: Throwable) {
                    onResendFailure?.invoke(error.toSendFailure())
                }
            }
        )
    }

    override fun verifyCode(
        verificationData: VerificationData,
        onSuccess: () -> Unit,
        onFailure: (VerificationException) -> Unit,
    ) {
        authenticationClient.verifyOtp(
            sessionID = verificationData.sessionId,
            otpCode = verificationData.otpCode,
            trustThisDevice = verificationData.trustThisDevice,
            callback = object : ResultCallback2 {

                // The repository's clearError runs before the caller learns of success.
                override fun onSuccess() {
                    userTerms.clearError()
                    onSuccess?.invoke()
                }

                override fun onError(error: Throwable) {
                    onFailure?.invoke(error.toVerifyFailure())
                }
            }
        )
    }
}
