/*
 * Collects the string resource ids of the enrollment confirmation step in one Kotlin object. Each
 * property is an Int read from R.string when the object is first used, and @StringRes marks it as
 * a string resource for Android lint's resource-type checks. The properties are neither const nor
 * @JvmField, so Java code reaches them through ConfirmationStrings.INSTANCE and a getter.
 */
package app.res

import androidx.annotation.StringRes
import com.circlek.business.R

/** String resources of the payment-enrollment confirmation step and its error states. */
object ConfirmationStrings {
    /**
     * Properties are in alphabetical order by name. Each name is its resource name without the
     * confirmation_ prefix, in camel case. For example, confirmationErrorMessage reads
     * confirmation_confirmation_error_message.
     */
    @StringRes val accountAlreadyUsedMessage: Int = R.string.confirmation_account_already_used_message
    @StringRes val activationCodeTooShortMessage: Int = R.string.confirmation_activation_code_too_short_message
    @StringRes val clientErrorMessage: Int = R.string.confirmation_client_error_message
    @StringRes val clientErrorTitle: Int = R.string.confirmation_client_error_title
    @StringRes val confirmationErrorMessage: Int = R.string.confirmation_confirmation_error_message
    @StringRes val confirmationErrorTitle: Int = R.string.confirmation_confirmation_error_title
    @StringRes val dialogActionText: Int = R.string.confirmation_dialog_action_text
    @StringRes val fullScreenErrorMessage: Int = R.string.confirmation_full_screen_error_message
    @StringRes val fullScreenErrorTitle: Int = R.string.confirmation_full_screen_error_title
    /**
     * Nine titles have no message entry here: generalError, invalidCodeError, networkError,
     * provisioningError, rateLimitError, serverUnavailableError, timeoutError, titledError and
     * validationError. Two messages have no title here: accountAlreadyUsedMessage and
     * activationCodeTooShortMessage.
     */
    @StringRes val generalErrorTitle: Int = R.string.confirmation_general_error_title
    @StringRes val genericErrorMessage: Int = R.string.confirmation_generic_error_message
    @StringRes val genericErrorTitle: Int = R.string.confirmation_generic_error_title
    @StringRes val iconErrorMessage: Int = R.string.confirmation_icon_error_message
    @StringRes val iconErrorTitle: Int = R.string.confirmation_icon_error_title
    @StringRes val invalidCodeErrorTitle: Int = R.string.confirmation_invalid_code_error_title
    @StringRes val invalidInputMessage: Int = R.string.confirmation_invalid_input_message
    @StringRes val invalidInputTitle: Int = R.string.confirmation_invalid_input_title
    @StringRes val localErrorMessage: Int = R.string.confirmation_local_error_message
    @StringRes val localErrorTitle: Int = R.string.confirmation_local_error_title
    @StringRes val networkErrorTitle: Int = R.string.confirmation_network_error_title
    @StringRes val noInternetMessage: Int = R.string.confirmation_no_internet_message
    @StringRes val noInternetTitle: Int = R.string.confirmation_no_internet_title
    @StringRes val provisioningErrorTitle: Int = R.string.confirmation_provisioning_error_title
    @StringRes val rateLimitErrorTitle: Int = R.string.confirmation_rate_limit_error_title
    @StringRes val retryableMessage: Int = R.string.confirmation_retryable_message
    @StringRes val retryableTitle: Int = R.string.confirmation_retryable_title
    @StringRes val serverErrorMessage: Int = R.string.confirmation_server_error_message
    @StringRes val serverErrorTitle: Int = R.string.confirmation_server_error_title
    @StringRes val serverUnavailableErrorTitle: Int = R.string.confirmation_server_unavailable_error_title
    @StringRes val timeoutErrorTitle: Int = R.string.confirmation_timeout_error_title
    @StringRes val titledErrorTitle: Int = R.string.confirmation_titled_error_title
    @StringRes val validationErrorTitle: Int = R.string.confirmation_validation_error_title
}
