/*
 * Adapts a StationMarker to the clustering library's item interface.
 */
package map.cluster

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import markers.StationMarker

class StationMarkerItem(val marker: StationMarker) : ClusterItem {
    /**
     * Computed once at construction, so later coordinate changes on the marker do not move the
     * item.
     */
    private val position: LatLng = marker.toLatLng()
    val id by marker::id
    /**
     * Mutable. The renderer reads it when picking the pin icon.
     */
    var isActive: Boolean = false

    override fun getPosition(): LatLng = position

    override fun getZIndex(): Float? = null

    override fun getTitle(): String? = marker.name

    /**
     * For example, a marker named Main with id 7 and no snippet gives "Main station with id:7".
     */
    override fun getSnippet(): String? = marker.snippet ?: "${marker.name} station with id:${marker.id}"
}
