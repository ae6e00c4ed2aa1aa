/*
 * Decides whether the user can act at the selected station marker by combining the selected
 * marker, the selected company and one location reading. observeState asks LocationGate for a
 * location and wraps success or failure in a ResultWrapper. It then maps that result through
 * computeState, which reads the marker selection and the company when the location arrives, not
 * when the Single is subscribed. The Single emits one AtStationState.
 */
package app.station.map

import account.model.Company
import app.location2.CurrentLocation
import app.user.SelectedCompanyResolver
import io.reactivex.Single
import location2.LocationDisabledException
import location2.LocationGate
import location2.PermissionDeniedException
import result2.ResultWrapper
import result2.toResultWrapper
import markers.Marker
import tristate.TriState

class AtStationUseCase(
    private val mainController: MarkerSelectionViewModel,
    private val companySource: SelectedCompanyResolver,
    private val locationSource: LocationGate,
    private val atStationVerifier: AtStationVerifier
) {

    sealed class AtStationState {
        object CompanyMissing : AtStationState()
        object ConnectionError : AtStationState()
        object UnknownError : AtStationState()
        object MarkerMissing : AtStationState()
        data class NotAtStation(val marker: Marker) : AtStationState()
        data class Ready(val company: Company, val stationID: Long) : AtStationState()
    }

    fun observeState(locationUpdateStartAction: () -> Unit): Single<AtStationState> {
        return locationSource.currentLocation(TriState.unknown, locationUpdateStartAction).toResultWrapper()
            .map { computeState(it) }
    }

    private fun computeState(location: ResultWrapper<CurrentLocation>): AtStationState {
        val marker = mainController.currentState.markerOrNull()
        val company = companySource.resolveSelectedCompany()

        // Checks run in order. A missing marker wins over a missing company, and both win over any
        // location error, so a location failure only shows once marker and company are present.
        return when {
            marker == null -> AtStationState.MarkerMissing
            company == null -> AtStationState.CompanyMissing
            location.error == null -> {
                // With no error, the wrapped location is taken as present and passed with the
                // marker to the verifier, which alone decides proximity.
                if (atStationVerifier.isAtStation(marker, location.data!!)) {
                    AtStationState.Ready(company, marker.stationId)
                } else {
                    AtStationState.NotAtStation(marker)
                }
            }
            else -> location.error!!.toState()
        }
    }

    companion object {
        private fun MarkerSelectionState.markerOrNull(): Marker? {
            return if (this is MarkerSelectionState.MarkerSelected) {
                marker
            } else {
                null
            }
        }

        /**
         * Permission denied and location disabled both map to ConnectionError; every other failure
         * maps to UnknownError.
         */
        private fun Throwable.toState(): AtStationState {
            return when (this) {
                is PermissionDeniedException,
                is LocationDisabledException -> AtStationState.ConnectionError
                else -> AtStationState.UnknownError
            }
        }
    }
}
