package markers

import lorberia.LorbeRiaListener

class StationMapListener(private val stationSelection: MarkerSelectionStore) : LorbeRiaListener {

    override fun onStationSelected(id: String) {
        stationSelection.selectMarker(id)
    }

    /**
     * A tap on the map drops the selection, and the coordinates are ignored.
     */
    override fun onMapClicked(latitude: Float, longitude: Float) {
        stationSelection.clearSelection()
    }
}
