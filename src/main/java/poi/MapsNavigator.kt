/*
 * Receives selected points of interest, turns valid ones into a URI through the factory and opens
 * it in the Maps app with a view intent. An invalid point or a missing Maps app is reported to the
 * error handler, and nothing is started.
 */
package poi

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import poi.MapError.InvalidPointOfInterest
import poi.MapError.MapsAppNotInstalled

/**
 * Provides a communication pipeline to the Google Maps application.
 */
class MapsNavigator(
    private val context: Context,
    private val errorHandler: MapErrorHandler,
    private val uriFactory: PointOfInterestUriFactory,
) : PointOfInterestListener {

    private fun openMaps(uri: String) {
        val parsedUri = Uri.parse(uri)
        val intent = Intent(Intent.ACTION_VIEW, parsedUri)
        intent.setPackage(MAPS_PACKAGE)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Resolving first avoids starting an intent no installed app can handle; if nothing
        // matches the package, the handler gets MapsAppNotInstalled.
        if (intent.resolveActivity(context.packageManager) != null) {
            ContextCompat.startActivity(context, intent, null)
        } else {
            errorHandler.onError(MapsAppNotInstalled)
        }
    }

    override fun onPointOfInterestSelected(pointOfInterest: PointOfInterest) {
        when (pointOfInterest) {
            // UnknownPointOfInterest never reaches the factory, which would return an empty string
            // for it.
            UnknownPointOfInterest -> errorHandler.onError(InvalidPointOfInterest)
            is AddressPointOfInterest, is GpsPointOfInterest ->
                openMaps(
                    uriFactory.uriFor(pointOfInterest)
                )
        }
    }

    companion object {

        private const val MAPS_PACKAGE = "com.google.android.apps.maps"
    }
}
