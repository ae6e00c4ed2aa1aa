package app.navigation

import poi.PointOfInterestListener
import markers.Marker
import support.PhoneDialer

/**
 * Responsible for handling [Marker] actions.
 * Typically, they are navigation to a selected POI and calling its phone number.
 *
 * @param navigation module based POI navigation
 * @param callPerformer phone dialer invocation
 */
class PointOfInterestActions(
    private val navigation: PointOfInterestListener,
    private val callPerformer: PhoneDialer,
) {
    fun navigateToStation(station: Marker?) {
        // A null station does nothing; no navigation is triggered.
        station?.let {
            navigation.onPointOfInterestSelected(station.toPointOfInterest())
        }
    }

    fun callStation(station: Marker?) {
        // Dialing happens only when both the station and its phone number are non-null.
        val phoneNumber = station?.phoneNumber
        phoneNumber?.let {
            callPerformer.dial(phoneNumber)
        }
    }
}
