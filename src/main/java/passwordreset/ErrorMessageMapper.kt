/*
 * Maps an error to a login message id. Network errors get the network message, and every other
 * throwable gets the general one.
 */
package passwordreset

import app.bindings.LoginErrorMessages

class ErrorMessageMapper {
    fun getErrorMessage(error: Throwable): Int = when (error) {
        is NetworkException -> LoginErrorMessages.networkError
        is AuthClientException, is ServerException -> LoginErrorMessages.generalError
        else -> LoginErrorMessages.generalError
    }
}
