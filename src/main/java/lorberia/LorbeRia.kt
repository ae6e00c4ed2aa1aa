package lorberia

/**
 * Coordinates here are Float, while LorbeRiaCameraPosition holds them as Double.
 */
interface LorbeRia {
    fun selectStation(id: String)
    fun setListener(listener: LorbeRiaListener)
    fun setAdapter(adapter: StationMarkerStore)
    fun drawPoints(points: Collection<Pair<Float, Float>>)
    fun setPadding(padding: LorbeRiaPadding)
    fun clear()
    fun moveCamera(latitude: Float, longitude: Float)
    fun setMyLocationEnabled(enabled: Boolean)
}
