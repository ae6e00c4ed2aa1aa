/*
 * Wraps each StationMarker in a new cluster item that starts out inactive.
 */
package map.cluster

import markers.StationMarker

class StationItemFactory {
    fun createItem(marker: StationMarker) = StationMarkerItem(marker)

}
