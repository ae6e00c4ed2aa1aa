package location2

import androidx.annotation.StringRes
import com.circlek.business.R

/** String resources of the dialog that sends the user to the location settings. */
object LocationRedirectionStrings {
    @StringRes val title: Int = R.string.location_redirection_title
    @StringRes val message: Int = R.string.location_redirection_message
    @StringRes val settingsButton: Int = R.string.location_redirection_settings_button
    @StringRes val cancelButton: Int = R.string.location_redirection_cancel_button
}
