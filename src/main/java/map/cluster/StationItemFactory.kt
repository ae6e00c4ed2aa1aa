package map.cluster

import stations.StationMarker

/**
 * Wraps each marker in a StationMarkerItem, which starts inactive.
 */
internal class StationItemFactory {
    fun createItem(marker: StationMarker) = StationMarkerItem(marker)

}
