package lorberia

interface LorbeRiaListener {
    fun onStationSelected(id: String)
    /**
     * Receives latitude and longitude as Float, in that order.
     */
    fun onCameraChanged(latitude: Float, longitude: Float)
}
