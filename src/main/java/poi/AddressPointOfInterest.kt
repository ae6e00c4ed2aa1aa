package poi

/**
 * Point of interest described by its name, city and street address.
 */
data class AddressPointOfInterest(val name: String, val city: String, val address: String) : PointOfInterest()
