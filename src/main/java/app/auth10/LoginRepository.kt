/*
 * Signs a user in through TokenService and turns its three outcomes into the caller's callbacks.
 * On success it first clears the error on the shared terms repository. On failure it maps the
 * error to a SignInException subtype. When an OTP is required it forwards the session ID, masked
 * phone number and attempts left. signIn returns at once, and results arrive whenever authClient
 * calls back.
 */
package app.auth10

import app.auth4.AuthRepository
import app.auth4.Credentials
import app.auth4.SignInService
import app.auth5.CompletionCallback
import app.auth5.OtpVerificationListener
import app.auth5.TokenService
import app.errors.types.ConfigFailure
import app.errors.types.LookupFailure
import app.errors.types.NetworkFailure
import app.errors.types.PermissionFailure
import app.errors.types.ProtocolFailure
import app.errors.types.RemoteFailure
import app.errors.types.RetryFailure
import app.errors.types.RoutingFailure
import app.errors.types.ServiceFailure
import app.errors.types.SocketFailure
import login.AccountLoginError
import login.NetworkLoginError
import login.ProfileLoginError
import login.ServerLoginError
import login.SessionExpiredError
import login.SignInException
import login.TimeoutLoginError
import login.UnknownLoginError
import login.ValidationLoginError
import login.WrappedSignInException

class LoginRepository(private val authClient: TokenService,private val userTerms: AuthRepository): SignInService {

    /**
     * Each outcome is reported through its callback.
     */
    override fun signIn(credentials: Credentials, onSuccess: () -> Unit, onVerificationRequired: (String, String, Int?) -> Unit, onError: (SignInException) -> Unit) {

        val username = credentials.username
        val password = credentials.password

        // The OTP path is a separate listener passed as the last argument, so it does not go
        // through this CompletionCallback.
        authClient.signIn(username, password, object : CompletionCallback {
            override fun onSuccess() {
                // As after the SMS code: the terms state is followed from a successful sign-in on,
                // before the caller's onSuccess.
                userTerms.clearError()
                onSuccess?.invoke()
            }

            override fun onError(error: Throwable) {
                // Every error is mapped before it reaches onError; a Throwable that matches no
                // branch is wrapped in a plain SignInException.
                onError?.invoke(toLoginError(error))
            }

        }, LoginDataCallback(onVerificationRequired))
    }

    private fun toLoginError(failure: Throwable): SignInException {
        // Branches are checked from top to bottom and the first match wins, so reordering them
        // changes the result for any failure type that extends another listed type. For example, a
        // LookupFailure or a ServiceFailure comes back as a WrappedSignInException.
        return when (failure) {
            is LookupFailure, is ServiceFailure -> WrappedSignInException(failure)
            is RetryFailure -> UnknownLoginError(failure)
            is PermissionFailure -> SessionExpiredError(failure)
            is ProtocolFailure -> ProfileLoginError(failure)
            is RoutingFailure -> ServerLoginError(failure)
            is ConfigFailure -> ValidationLoginError(failure)
            is SocketFailure -> AccountLoginError(failure)
            is RemoteFailure -> TimeoutLoginError(failure)
            is NetworkFailure -> NetworkLoginError(failure)
            else -> SignInException(failure)
        }
    }

    /**
     * Nested rather than inner, so it holds only the caller's lambda and no reference to the
     * repository.
     */
    class LoginDataCallback(private val onVerificationRequired: ((String,String,Int)->Unit)?): OtpVerificationListener {

        override fun onOtpRequired(data: OtpVerificationListener.OtpVerification) {
            // If the lambda is null, the OTP event is dropped without any call.
            onVerificationRequired?.invoke(data.sessionId, data.maskedPhoneNumber, data.sendOtpAttemptsLeft)
        }
    }

}
