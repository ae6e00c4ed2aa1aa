package mapzoom

import lorberia.LorbeRia

/**
 * Moves the map's camera for the screen's parts (marker selection, my-location button, closest
 * station) through the one map controller.
 */
class MapZoomProxy(private val lorbeRia: LorbeRia) {

    /**
     * Centres the camera on a point at street zoom. The map controller moves at its own pace, so
     * the duration is not passed on.
     */
    fun zoomTo(latitude: Float, longitude: Float, durationInMilliSeconds: Int) {
        lorbeRia.moveCamera(latitude, longitude)
    }

    /**
     * Fits the camera to the points, keeping the map controller's own padding around them.
     */
    fun zoomToBounds(points: List<Pair<Float, Float>>, offset: Int) {
        lorbeRia.drawPoints(points)
    }

    /**
     * Positions of the stations that the map shows, as the marker presenter last gave them.
     */
    var markers: List<Pair<Float, Float>> = emptyList()
        private set

    fun updateMarkers(markers: List<Pair<Float, Float>>, padding: Int) {
        this.markers = markers
    }
}
