/*
 * Shows each MapError to the user as a long toast holding the string resource that matches the
 * error.
 */
package poi

import android.content.Context
import android.widget.Toast
import poi.MapError.InvalidPointOfInterest
import poi.MapError.MapsAppNotInstalled
import resources.StringResources

class ErrorToastHandler(private val context: Context) : MapErrorHandler {

    override fun onError(error: MapError) {
        // Exhaustive over the sealed MapError, so adding an error type requires a new branch here.
        val messageId = when (error) {
            MapsAppNotInstalled -> StringResources.maps_app_missing_error
            InvalidPointOfInterest -> StringResources.invalid_point_of_interest_error
        }
        Toast.makeText(context, context.getText(messageId), Toast.LENGTH_LONG).show()
    }
}
