package app.cyvario.contract

import app.bindings.LoginErrorMessages

/**
 * Maps verification errors to UI resources.
 */
class ErrorResourceMapper {

    /**
     * Returns the title resource for the given error.
     */
    fun getTitleRes(error: VerificationException?): Int = when (error) {
        is InvalidPhoneError, is NetworkError -> LoginErrorMessages.phoneOrNetworkErrorTitle
        is ServerError -> LoginErrorMessages.serverErrorTitle
        is TimeoutError -> LoginErrorMessages.timeoutErrorTitle
        else -> LoginErrorMessages.genericErrorTitle
    }

    /**
     * Returns the message resource for the given error.
     */
    fun getMessageRes(error: VerificationException?): Int = when (error) {
        is InvalidPhoneError, is NetworkError -> LoginErrorMessages.phoneOrNetworkErrorMessage
        is ServerError -> LoginErrorMessages.serverErrorMessage
        is TimeoutError -> LoginErrorMessages.timeoutErrorMessage
        else -> LoginErrorMessages.genericErrorMessage
    }

    /**
     * Returns the resource for the given error.
     */
    fun getIconRes(error: VerificationException?): Int = when (error) {
        is InvalidOtpError -> LoginErrorMessages.invalidOtpError
        is TooManyAttemptsError -> LoginErrorMessages.tooManyAttemptsError
        is ExpiredOtpError -> LoginErrorMessages.expiredOtpError
        else -> LoginErrorMessages.genericErrorTitle
    }
}
