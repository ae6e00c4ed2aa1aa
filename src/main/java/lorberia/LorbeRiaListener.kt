package lorberia

interface LorbeRiaListener {
    fun onStationSelected(id: String)
    /**
     * Receives the tapped point's latitude and longitude as Float, in that order.
     */
    fun onMapClicked(latitude: Float, longitude: Float)
}
