/*
 * Declares cluster size, icon, scale and label settings, handed possibly null to
 * StationClusterRenderer.
 */
package map.cluster

import markers.StationMarker

interface ClusterAdapter {
    fun getMinClusterSize(): Int
    fun getIconForMarkers(markers: List<StationMarker>): Int?
    fun getClusterScale(): Float
    fun getClusterText(markerCounter: Int): String
}
