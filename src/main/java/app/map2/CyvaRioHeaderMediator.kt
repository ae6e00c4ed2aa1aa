/*
 * Drives a station header from a stream of marker selection states, sending each emitted state
 * either to fill the header from the selected marker or to reset it. Filling wires the navigate
 * button and the optional call button to the actions object and shows the station name. It also
 * turns the marker's opening hours into a status that gives both the status text and its color.
 * Clearing detaches both listeners, hides the call button and empties both texts, so no earlier
 * marker stays reachable from the buttons. Nothing updates until startMediate subscribes.
 */
package app.map2

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.MapCyvaRioHeaderBinding
import app.extensions.isNotEmptyString
import app.navigation.PointOfInterestActions
import app.openinghours.OpeningHoursFormatter
import io.reactivex.rxkotlin.plusAssign
import app.station.map.MarkerSelectionState
import app.station.map.OpeningStatus
import app.station.map.OpeningStatusCalculator
import app.station.map.currentStatus
import com.circlek.business.R
import io.reactivex.Observable
import mediator.DisposableMediator
import markers.Marker

class CyvaRioHeaderMediator(
    private val state: Observable<MarkerSelectionState>,
    private val binding: MapCyvaRioHeaderBinding,
    private val interactor: PointOfInterestActions,
    private val stationOpenStateMapper: OpeningStatusCalculator,
    private val formatter: OpeningHoursFormatter
)
    : DisposableMediator() {

    /**
     * Open and AlwaysOpen give green, ClosedSoon and OpenSoon give orange, and any other status
     * falls through to red; the resource id is resolved against the given context.
     */
    private fun getStateColor(
        openState: OpeningStatus,
        context: Context
    ): Int {
        return ContextCompat.getColor(
            context,
            when (
                openState
            ) {
                is OpeningStatus.AlwaysOpen -> R.color.green500
                is OpeningStatus.Open -> R.color.green500
                is OpeningStatus.ClosedSoon -> R.color.orange400
                is OpeningStatus.OpenSoon -> R.color.orange400
                else -> R.color.red400
            }
        )
    }

    private fun bindMarker(
        marker: Marker,
    ) {
        // The listener captures this marker, and binding a newer marker replaces it, because a
        // view keeps a single click listener.
        binding.navigateButton.setOnClickListener {
            interactor.navigateToStation(marker)
        }

        // The call button is only offered when the station has a phone number
        if (marker.phoneNumber.isNotEmptyString()) {
            // Visibility is set in both branches because the same views are reused across
            // selections, so a button shown for an earlier marker must be hidden again.
            binding.callButton.visibility = View.VISIBLE
            binding.callButton.setOnClickListener {
                interactor.callStation(marker)
            }
        }
        else
            binding.callButton.visibility = View.GONE

        binding.stationNameText.text = marker.name

        // One status value feeds both the text and its color so they always agree; for example
        // ClosedSoon gets its formatted text drawn in orange400.
        val openStatus = stationOpenStateMapper.currentStatus(marker.openingHours)

        binding.stationOpeningHoursText.text = formatter.formatOpenState(openStatus)

        binding.stationOpeningHoursText.setTextColor(getStateColor(
            openStatus,
            binding.root.context
        ))
    }

    private fun clearViews() {
        binding.navigateButton.setOnClickListener(null)
        binding.callButton.setOnClickListener(null)
        binding.callButton.visibility = View.GONE
        binding.stationNameText.text = ""
        binding.stationOpeningHoursText.text = ""
    }

    private fun handleState(
        state: MarkerSelectionState
    ) {
        // Every state other than MarkerSelected clears the header, whatever its kind.
        if (state is MarkerSelectionState.MarkerSelected)
            bindMarker(
                marker = state.marker
        )
        else
            clearViews()
    }
    
    override fun startMediate() {
        super.startMediate()
        // Views are changed directly inside the handler, so the stream must deliver on the Android
        // main thread.
        disposables += state
            .subscribe(::handleState)
    }
}
