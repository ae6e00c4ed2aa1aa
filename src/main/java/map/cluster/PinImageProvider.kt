/*
 * Supplies the map icon for a station, which can differ depending on whether the station is
 * active.
 */
package map.cluster

import com.google.android.gms.maps.model.BitmapDescriptor
import markers.StationMarker

interface PinImageProvider {
    fun getPinIcon(marker: StationMarker, active: Boolean): BitmapDescriptor

}
