package app.navigation

import poi.PointOfInterestListener
import stations.Station
import support.PhoneDialer

/**
 * Responsible for handling [Station] actions.
 * Typically, they are navigation to a selected POI and calling its phone number.
 *
 * @param navigation module based POI navigation
 * @param callPerformer phone dialer invocation
 */
class PointOfInterestActions(
    private val navigation: PointOfInterestListener,
    private val callPerformer: PhoneDialer,
) {
    fun navigateToStation(station: Station?) {
        // A null station does nothing; no navigation is triggered.
        station?.let {
            navigation.onPointOfInterestSelected(station.toPointOfInterest())
        }
    }

    fun callStation(station: Station?) {
        // Dialing happens only when both the station and its phone number are non-null.
        val phoneNumber = station?.getPhoneNumber()
        phoneNumber?.let {
            callPerformer.dial(phoneNumber)
        }
    }
}
