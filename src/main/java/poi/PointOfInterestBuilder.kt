package poi

import app.extensions.isNotNull

/**
 * Any field may stay null. build() decides which point type the set fields allow.
 */
class PointOfInterestBuilder(
    var name: String? = null,
    var city: String? = null,
    var address: String? = null,
    var latitude: Float? = null,
    var longitude: Float? = null,
) {

    /**
     * Lets callers assign fields inside a block before calling build().
     */
    constructor(init: PointOfInterestBuilder.() -> Unit) : this() {
        init()
    }

    fun build(): PointOfInterest {
        val canPrepareAddressPoi = isAddressComplete()
        val canPrepareGpsPoi = hasCoordinates()
        if (!canPrepareAddressPoi && !canPrepareGpsPoi) {
            /* There is no sufficient information available to build a valid point of interest.
             */
            return UnknownPointOfInterest
        }

        // A complete address takes precedence over coordinates when both are present.
        return toPointOfInterest(canPrepareAddressPoi)
    }

    private fun toPointOfInterest(canPrepareAddressPoi: Boolean): PointOfInterest =
        if (canPrepareAddressPoi) {
            // isAddressComplete has already checked these three fields, so the !! cannot throw
            // here.
            AddressPointOfInterest(
                name!!,
                city!!,
                address!!
            )
        } else {
            /* In case the address details are not full, self explanatory GPS coordinates could be
             * sent instead.
             */
            GpsPointOfInterest(
                latitude!!,
                longitude!!
            )
        }

    /**
     * Empty strings count as missing, so an address with an empty city falls back to coordinates.
     */
    private fun isAddressComplete() =
        !name.isNullOrEmpty() &&
                !city.isNullOrEmpty() &&
                !address.isNullOrEmpty()

    private fun hasCoordinates() =
        latitude.isNotNull() && longitude.isNotNull()
}
