/*
 * Runs password sign-in, OTP sending, OTP verification, token revocation and token refresh over
 * injected remote queries and a TokenRepository that holds the tokens. A successful sign-in saves
 * the returned tokens; when the server asks for an OTP, an SMS is requested and the session
 * details go to the OTP listener, and verifyOtp then finishes with tokens. Sign-in, OTP send and
 * OTP verify share one pendingRequest slot, so starting any of them disposes the one still
 * running. Signed-in state means a refresh token is stored, and a storage listener pushes changes
 * of that state to the registered SignInListener observers.
 */
package session

import app.auth5.CompletionCallback
import app.auth5.OtpRequestCallback
import app.auth5.OtpVerificationListener
import app.auth5.ResultCallback
import app.auth5.ResultCallback2
import app.auth5.SignInListener
import app.auth5.TokenRefreshListener
import app.auth5.TokenRepository
import app.auth5.TokenService
import app.auth5.Trigger
import app.errors.types.RootFailure
import app.locale.CurrentLanguageProvider
import logging.ErrorLog
import io.reactivex.disposables.Disposable
import app.auth.remote2.OtpRequestApi
import app.auth.remote2.OtpVerifyApi
import revoke.RevokeCallback
import revoke.RevokeTokenQuery
import app.auth7.AuthService
import signin.SignInResult
import app.auth.token.OtpSms
import app.auth.token.RefreshToken
import app.auth.token.Tokens
import app.token.TokenUpdater

class SessionRepositoryImpl(
    private val ckidSignInQuery: AuthService,
    private val revokeTokenQuery: RevokeTokenQuery,
    private val smsQuery: OtpRequestApi,
    private val otpVerifyQuery: OtpVerifyApi,
    private val tokenStorage: TokenRepository,
    private val languageProvider: CurrentLanguageProvider,
    private val tokenUpdater: TokenUpdater,
    private val expiredTokenUpdater: TokenUpdater
) : TokenService {

    /**
     * Guarded by synchronized(this) in addAuthObserver and notifyObservers.
     */
    private val localObservers: MutableSet<SignInListener> = mutableSetOf()
    /**
     * Holds at most one in-flight request, shared by signIn, sendOtp and verifyOtp.
     */
    private var pendingRequest: Disposable? = null

    /**
     * The initializer does not run the setter, so no observer is notified at construction; each
     * later assignment notifies all observers.
     */
    private var signedIn: Boolean = hasValidSession()
        set(value) {
            field = value
            dispatchSignInState(value)
        }

    init {
        // A null refresh token means signed out, and observers are told only when the state
        // actually flips.
        tokenStorage.addListener(object : TokenRefreshListener {
            override fun onTokenRefreshed(refreshToken: RefreshToken?) {
                val sigInState = refreshToken != null
                if (signedIn != sigInState) {
                    signedIn = sigInState
                }
            }
        })
    }

    /**
     * Only calls the remote revoke; stored tokens and pendingRequest are left untouched.
     */
    override fun revokeToken(token: String, callback: ResultCallback?) {
        revokeTokenQuery
            .revoke(token, object : RevokeCallback {
                override fun onRevokeSuccess() {
                    callback?.onSuccess()
                }

                override fun onRevokeError(error: RootFailure) {
                    logRevokeTokenError(error)
                    callback?.onError(error)
                }

                private fun logRevokeTokenError(error: RootFailure) {
                    ErrorLog.logError(error, "Error while revoking token")
                }
            })
    }
    override fun signIn(username: String, password: String, callback: CompletionCallback?, otpCallback: OtpVerificationListener?) {
        pendingRequest?.dispose()
        // doOnError only logs; the error subscriber then clears the stored token before reporting
        // the failure.
        pendingRequest = ckidSignInQuery.login(username, password)
            .doOnError { e -> logSignInError(e) }
            .subscribe({ result -> handleSignInResult(callback, otpCallback, result) }, { e -> handleSignInFailure(callback,e) })
    }

    private fun handleSignInFailure(callback: CompletionCallback?, e: Throwable) {
        clearStoredToken()
        callback?.onError(e)
    }

    /**
     * On OtpRequired the completion callback is not called on success; only a failed SMS request
     * reaches it, through sendOtpForSession.
     */
    private fun handleSignInResult(callback: CompletionCallback?, otpCallback: OtpVerificationListener?, result: SignInResult) {
        when(result) {
            is SignInResult.Success -> {
                saveTokens(result.tokens)
                callback?.onSuccess()
            }
            is SignInResult.OtpRequired -> {
                sendOtpForSession(result.sessionId, callback, otpCallback)
            }
        }
    }



    /**
     * Saves the refresh token first, then the access token.
     */
    private fun saveTokens(result: Tokens) {
        tokenStorage.saveRefreshToken(result.refreshToken)
        tokenStorage.saveAccessToken(result.accessToken)
    }

    override fun addAuthObserver(observer: SignInListener) {
        // The contains-and-add check runs under the lock, so an observer added twice is stored and
        // greeted only once.
        val isSubscribed =
            synchronized(this) {
                val subscribed = localObservers.contains(observer)
                if (!subscribed) {
                    localObservers.add(observer)
                }
                subscribed
            }
        if (!isSubscribed) {
            // Reports the current state from storage, outside the lock, only to a newly added
            // observer.
            observer.onSignInChanged(hasValidSession())
        }
    }

    override fun hasValidSession(): Boolean {
        // Only checks that a refresh token is stored, not whether it has expired.
        return tokenStorage.getRefreshToken() != null
    }

    override fun sendOtp(sessionID: String, callback: OtpRequestCallback?) {
        pendingRequest?.dispose()

        pendingRequest = smsQuery
            .requestOtp(sessionID, languageProvider.language)
            .doOnError { logSmsSendError(it) }
            .subscribe({ otpSms -> notifySmsSent(callback, otpSms) }, { e -> notifySessionError(callback, e) })
    }

    override fun verifyOtp(sessionID: String, otpCode: String, trustThisDevice: Boolean, callback: ResultCallback2?) {
        pendingRequest?.dispose()

        // On success the returned tokens are saved; on failure the stored token is cleared.
        pendingRequest = otpVerifyQuery.verifyOtp(sessionID, otpCode, trustThisDevice)
            .doOnError { logOtpVerifyError(it) }
            .subscribe({ tokens -> handleOtpVerifySuccess(callback, tokens)  }, { e -> handleOtpVerifyFailure(callback, e) })
    }



    override fun fetchProfile(callback: Trigger?) {
        // Clears the stored token and then invokes the callback synchronously, without any network
        // call.
        tokenStorage.clearToken()
        callback?.invoke()
    }

    override fun refreshToken(onlyExpired: Boolean) {
        // Picks the updater that handles only expired tokens when onlyExpired is true, and the
        // general one otherwise.
        if (onlyExpired) {
            expiredTokenUpdater.update()
        } else {
            tokenUpdater.update()
        }
    }


    private fun notifyObservers(signedIn: Boolean) {
        // Copies the set under the lock, so callbacks run unlocked and may add observers without a
        // concurrent-modification error.
        val observers = synchronized(this) { localObservers.toList() }
        observers.forEach {
            it.onSignInChanged(signedIn)
        }
    }

    private fun dispatchSignInState(isSignedIn: Boolean) {
        notifyObservers(isSignedIn)
    }


    private fun handleOtpVerifyFailure(callback: ResultCallback2?, e: Throwable) {
        clearStoredToken()
        callback?.onError(e)
    }

    private fun handleOtpVerifySuccess(callback: ResultCallback2?, tokens: Tokens) {
        saveTokens(tokens)
        callback?.onSuccess()
    }

    private fun clearStoredToken() {
        tokenStorage.clearToken()
    }

    /**
     * Turns a sent SMS into an OtpVerification carrying the sign-in session ID, and routes SMS
     * errors to the sign-in completion callback.
     */
    private fun sendOtpForSession(sessionID: String, completionCallback: CompletionCallback?, listener: OtpVerificationListener?) {
        sendOtp(sessionID,
            object : OtpRequestCallback {
                override fun onOtpSent(maskedPhoneNumber: String, sendOtpAttemptsLeft: Int) {
                    listener?.onOtpRequired(
                        OtpVerificationListener.OtpVerification(
                            sessionID,
                            maskedPhoneNumber,
                            sendOtpAttemptsLeft
                        )
                    )
                }
                override fun onError(error: Throwable) {
                    completionCallback?.onError(error)
                }
            }
        )
    }

    private fun logSmsSendError(e: Throwable) {
        ErrorLog.logError(e, "Error while sending otp sms")
    }

    private fun logSignInError(e: Throwable) {
        ErrorLog.logError(e, "Error sign in")
    }

    private fun notifySmsSent(callback: OtpRequestCallback?, otpSms: OtpSms) {
        callback?.onOtpSent(otpSms.maskedPhoneNumber, otpSms.sendOtpAttemptsLeft)
    }

    private fun notifySessionError(callback: OtpRequestCallback?, e: Throwable) {
        callback?.onError(e)
    }

    private fun logOtpVerifyError(e: Throwable) {
        ErrorLog.logError(e, "Error while verifying otp code")
    }
}
