/*
 * Holds the title and message ids of the card details step's error dialogs, one pair per kind of
 * failure. The exception is timeouts: fuel and car wash each have their own title and share one
 * message. Every value is annotated @StringRes so lint checks where it is used.
 */
package strings

import androidx.annotation.StringRes
import com.circlek.business.R

/** String resources of the fuel-card details step. */
object CardDetailsStrings {
    /**
     * Shown when the card lookup cannot reach the network.
     */
    @StringRes val networkErrorTitle: Int = R.string.card_details_network_error_title
    @StringRes val networkErrorMessage: Int = R.string.card_details_network_error_message
    @StringRes val expiredTitle: Int = R.string.card_details_expired_title
    @StringRes val expiredMessage: Int = R.string.card_details_expired_message
    @StringRes val inactiveTitle: Int = R.string.card_details_inactive_title
    @StringRes val inactiveMessage: Int = R.string.card_details_inactive_message
    /**
     * Pairs with ProviderException.
     */
    @StringRes val providerErrorTitle: Int = R.string.card_details_provider_error_title
    @StringRes val providerErrorMessage: Int = R.string.card_details_provider_error_message
    /**
     * The two timeout titles differ by product, and both pair with timeoutMessage below.
     */
    @StringRes val fuelTimeoutTitle: Int = R.string.card_details_fuel_timeout_title
    @StringRes val carWashTimeoutTitle: Int = R.string.card_details_car_wash_timeout_title
    @StringRes val timeoutMessage: Int = R.string.card_details_timeout_message
    /**
     * The generic and default pairs are separate entries with their own texts.
     */
    @StringRes val genericErrorTitle: Int = R.string.card_details_generic_error_title
    @StringRes val genericErrorMessage: Int = R.string.card_details_generic_error_message
    @StringRes val defaultErrorTitle: Int = R.string.card_details_default_error_title
    @StringRes val defaultErrorMessage: Int = R.string.card_details_default_error_message
}
