/*
 * Converts station markers, float pairs and map camera positions into Maps LatLng values and the
 * library's camera state, widening Float to Double where needed.
 */
package map.cluster

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import markers.StationMarker
import lorberia.LorbeRiaCameraPosition

internal fun StationMarker.toLatLng() = LatLng(latitude.toDouble(), longitude.toDouble())
/**
 * first is taken as latitude and second as longitude.
 */
internal fun Pair<Float, Float>.toLatLng() = LatLng(first.toDouble(), second.toDouble())
/**
 * Flattens target into latitude and longitude, and copies bearing, tilt and zoom unchanged.
 */
internal fun CameraPosition.toCameraState(): LorbeRiaCameraPosition {
    return LorbeRiaCameraPosition(
        latitude = target.latitude, longitude = target.longitude, bearing = bearing, tilt = tilt, zoom = zoom
    )
}
