/*
 * Holds the @StringRes ids of the terms screens' texts, so lint can check that each is passed
 * where a string resource is expected.
 */
package resources

import androidx.annotation.StringRes
import com.circlek.business.R

/** Strings of the terms and consents screens. */
object TncStrings {
    @StringRes val screenTitle: Int = R.string.tnc_sap_title
    @StringRes val errorMessage: Int = R.string.tnc_error_message
    @StringRes val actionLabel: Int = R.string.tnc_error_action
    @StringRes val licensesTitle: Int = R.string.licenses
    @StringRes val termsTitle: Int = R.string.tnc_terms_title
    @StringRes val marketingConsentHeader: Int = R.string.tnc_marketing_header
    @StringRes val marketingConsentLabel: Int = R.string.tnc_marketing_label
}
