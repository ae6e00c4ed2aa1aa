package app.auth5

/**
 * The outcome is reported only through the callback.
 */
interface PasswordResetApi {

    /**
     * Initiates the password reset process for the given user.
     *
     * @param username The user whose password is reset.
     * @param callback The callback to handle success and error outcomes.
     */
    fun resetPassword(username: String, callback: VoidCallback?)
}
