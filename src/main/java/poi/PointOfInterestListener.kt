package poi

/**
 * Implemented by MapsNavigator, which opens maps or reports an error.
 */
interface PointOfInterestListener {

    /**
     * Callback for the current point of interest.
     * @param pointOfInterest The current point of interest.
     */
    fun onPointOfInterestSelected(pointOfInterest: PointOfInterest)
}
