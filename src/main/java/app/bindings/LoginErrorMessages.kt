/*
 * Exposes the string resource ids of the login, SMS-code and password-reset screens as properties
 * of one object. Each value is set when the object is first accessed. From Java, the properties
 * are read through INSTANCE getters.
 */
package app.bindings

import com.circlek.business.R

/** String ids of the login, SMS-code and password-reset screens: titles, errors and dialogs. */
object LoginErrorMessages {
    /**
     * These are the progress dialog's texts. Its positive button uses the shared OK string.
     */
    val dialog_title: Int = R.string.progress_dialog_title
    val dialog_message: Int = R.string.progress_dialog_message
    val dialog_positive_button: Int = R.string.dialog_button_ok
    val loginTitle: Int = R.string.login_title
    val resetPasswordTitle: Int = R.string.reset_password_title
    val otpVerificationTitle: Int = R.string.otp_verification_title
    val otpVerificationMessage: Int = R.string.otp_verification_message
    val INVALID_LOGIN_ATTEMPT: Int = R.string.login_invalid_attempt
    val wrappedError: Int = R.string.login_error_wrapped
    val validationError: Int = R.string.login_error_validation
    /**
     * unknownError, defaultError and GENERIC_ERROR all resolve to login_error_unknown, so editing
     * that one string changes all three.
     */
    val unknownError: Int = R.string.login_error_unknown
    val profileError: Int = R.string.login_error_profile
    val accountError: Int = R.string.login_error_account
    val serverError: Int = R.string.login_error_server
    val timeoutError: Int = R.string.login_error_timeout
    val networkError: Int = R.string.login_error_network
    val defaultError: Int = R.string.login_error_unknown
    val generalError: Int = R.string.login_error_general
    val phoneNumberMessage: Int = R.string.otp_phone_number_message
    val warningTitle: Int = R.string.otp_warning_title
    val warningMessage: Int = R.string.otp_warning_message
    val errorTitle: Int = R.string.otp_error_title
    val errorMessage: Int = R.string.otp_error_message
    val phoneOrNetworkErrorTitle: Int = R.string.otp_network_error_title
    val phoneOrNetworkErrorMessage: Int = R.string.otp_network_error_message
    val serverErrorTitle: Int = R.string.otp_server_error_title
    val serverErrorMessage: Int = R.string.otp_server_error_message
    val timeoutErrorTitle: Int = R.string.otp_timeout_error_title
    val timeoutErrorMessage: Int = R.string.otp_timeout_error_message
    /**
     * genericErrorTitle and genericErrorMessage hold the same ids as errorTitle and errorMessage.
     */
    val genericErrorTitle: Int = R.string.otp_error_title
    val genericErrorMessage: Int = R.string.otp_error_message
    /**
     * These three texts cover a wrong code, an expired code and too many attempts.
     */
    val invalidOtpError: Int = R.string.otp_invalid_code
    val expiredOtpError: Int = R.string.otp_expired_code
    val tooManyAttemptsError: Int = R.string.otp_too_many_attempts
    val CANCELLED_TITLE: Int = R.string.login_cancelled_title
    val CANCELLED_MESSAGE: Int = R.string.login_cancelled_message
    val GENERIC_ERROR: Int = R.string.login_error_unknown
}
