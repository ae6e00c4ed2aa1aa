package markers

import lorberia.LorbeRiaListener

class StationMapListener(private val stationSelection: MarkerSelectionStore) : LorbeRiaListener {

    override fun onStationSelected(id: String) {
        stationSelection.selectMarker(id)
    }

    /**
     * Any camera move drops the selection, and the coordinates are ignored.
     */
    override fun onCameraChanged(latitude: Float, longitude: Float) {
        stationSelection.clearSelection()
    }
}
