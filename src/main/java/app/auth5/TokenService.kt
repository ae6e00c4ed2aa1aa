package app.auth5

/**
 * Handles sign-in, one-time password verification and token management.
 */
interface TokenService {

    /**
     * Revokes the given token.
     *
     * @param token The token to revoke.
     * @param callback The callback to handle success and error outcomes.
     */
    fun revokeToken(token: String, callback: ResultCallback? = null)

    /**
     * Signs in with the provided credentials.
     *
     * @param username The login identifier.
     * @param password The user's password.
     * @param callback The callback to handle success and error outcomes.
     * @param otpCallback The callback to be executed if a one-time password is required.
     */
    fun signIn(
        username: String,
        password: String,
        callback: CompletionCallback?,
        otpCallback: OtpVerificationListener?
    )

    /**
     * Registers an observer.
     */
    fun addAuthObserver(observer: SignInListener)

    /**
     * Indicates whether there is a valid session.
     *
     * @return true if a valid session exists, otherwise false.
     */
    fun hasValidSession(): Boolean

    /**
     * Requests a one-time password for the given session.
     *
     * @param sessionID The unique identifier for the session.
     * @param callback The callback to handle success and error outcomes.
     */
    fun sendOtp(
        sessionID: String,
        callback: OtpRequestCallback?
    )

    /**
     * Verifies a one-time password for the given session.
     *
     * @param sessionID The unique identifier for the session.
     * @param otpCode The one-time password (OTP) to verify.
     * @param callback The callback to handle success and error outcomes.
     */
    fun verifyOtp(
        sessionID: String,
        otpCode: String,
        trustThisDevice: Boolean,
        callback: ResultCallback2?
    )

    /**
     * Fetches the profile.
     *
     * @param callback The callback to handle success and error outcomes.
     */
    fun fetchProfile(callback: Trigger?)

    /**
     * Refreshes the current tokens.
     */
    fun refreshToken(onlyExpired: Boolean = true)
}
