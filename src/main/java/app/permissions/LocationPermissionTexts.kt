/*
 * Supplies location permission texts as string resource ids: fixed ones for the settings dialog
 * and a rationale chosen per location request.
 */
package app.permissions

import app.location.LocationRequests
import com.circlek.business.R
import feature.location.MessageProvider
import location2.LocationRequest2

class LocationPermissionTexts : MessageProvider {

    /**
     * A custom getter, so each read builds a new MessageResources.
     */
    override val messageResources
        get() = MessageProvider.MessageResources(
            R.string.permissions_location_settings_dialog_title,
            R.string.permissions_location_settings_dialog_message,
            R.string.permissions_location_settings_dialog_positive_button,
            R.string.permissions_location_settings_dialog_negative_button
        )

    override fun getMessageResId(request: LocationRequest2) =
        when (request) {
            // Requests are compared with equals against the known LocationRequests values; any
            // other request gets the generic rationale.
            LocationRequests.myLocationButton -> R.string.permissions_location_rationale_message_my_location_button
            LocationRequests.payment -> R.string.permissions_location_rationale_message_payment
            else -> R.string.permissions_location_rationale_message_generic
        }
}
