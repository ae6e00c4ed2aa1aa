/*
 * Chooses a pin image name from the marker's runtime class and whether it is selected, falling
 * back to the partner pin for any other class.
 */
package app.stations2

import android.content.Context
import map.cluster.ResourcePinImageProvider
import markers.StationMarker

class StationMarkerIconRenderer(context: Context) : ResourcePinImageProvider(context) {

    override fun getIconName(stationMarker: StationMarker, selected: Boolean): String {
        val iconNameBase = when (stationMarker) {
            is CirclekStationMarker -> "pincirclek"
            is CirclekAutomateStationMarker -> "pinautomat"
            is TruckStationMarker -> "pintrucker"
            is Station123Marker -> "pinstatoil"
            is PriretiaStationMarker -> "pin123"
            else -> "pinpartner"
        }

        // Selection appends a suffix; e.g. pincirclek becomes pincirclekactive.
        return if (selected) {
            "${iconNameBase}active"
        } else {
            iconNameBase
        }
    }

    companion object
}
