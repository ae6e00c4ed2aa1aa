package app.carwash3

/**
 * Asks to store the flow's state, as the JSON that the state mapper wrote.
 */
data class CarWashSaveEvent(val json: String) : CarWashEvent()
