/*
 * Keeps the map screen's bottom sheet in step with marker selection and layout. It shows or hides
 * the panel for the selected marker and recomputes the sheet's peek height, anchor offset and
 * behavior state. Height changes, at-station changes and selection states all arrive on the main
 * thread and end in updateLayout. updateLayout reads the current measurements, picks a state, then
 * posts applyLayout to the details recycler's queue, which reads row heights when it runs. The
 * field lastSheetHeight carries the chosen behavior state from updateLayout to the posted
 * applyLayout.
 */
package app.sheet

import android.view.View
import androidx.core.view.get
import app.databinding.MapFragmentBinding
import app.databinding.MapCyvaRioPanelBinding
import app.bindings2.BottomSheetBehaviorData
import app.station.map.AtStationTracker
import app.station.map.MarkerFeatures
import app.station.map.MarkerSelectionState
import app.station.map.MarkerSelectionViewModel
import app.cyvario.ui.CyvaRioAdapter
import com.dorronex.rescommons.behavior.AnchorBottomSheetBehavior
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import markers.Marker
import mediator.DisposableMediator

class CyvaRioMediator(

    private val featureVerifier: MarkerFeatures,

    // Observe changes in bottom sheet header height.
    private val bottomSheetHeaderHeight: Observable<Int>,

    // Observe changes in map screen container height.
    private val mapScreenContainerHeight: Observable<Int>,

    // Adapter for recycler view with station preview functionality.
    private val listAdapter: CyvaRioAdapter,

    // Binding for bottom sheet.
    private val binding: MapCyvaRioPanelBinding,

    // Map screen root view binding.
    private val mapFragmentBinding: MapFragmentBinding,

    // Allow freeze bottom sheet into anchor state.
    private val freezeState: BottomSheetFreezer,

    // User interaction with markers.
    private val cyvaRioController: MarkerSelectionViewModel,

    // Observe whether user is at the station; the initial bottom sheet state depends on it.
    private val atStationStateProvider: AtStationTracker

) : DisposableMediator() {

    // Bottom sheet state applied as initial state on the next layout pass.
    private var lastSheetHeight = 0

    /**
     * Gives the anchor offset. With the panel visible, the offset is the container height minus
     * the header and service row, e.g. 1800 − 200 − 300 = 1300. When the panel is GONE or
     * INVISIBLE, the full container height is returned.
     */
    private fun computeSheetHeight(bottomSheetContainerHeight: Int, bottomSheetHeaderHeight: Int, paymentItemHeight: Int, bottomSheetVisibility: Int): Int {

        return if (bottomSheetVisibility == View.VISIBLE) {
            bottomSheetContainerHeight - bottomSheetHeaderHeight - paymentItemHeight
        } else {
            bottomSheetContainerHeight
        }
    }

    // Initial bottom sheet state of the anchor bottom sheet behavior.
    private fun computeAnchorState(paymentSupported: Boolean, isInStationArea: Boolean): Int {

        // Returns 4 only when payment is supported and the user is not in the station area; every
        // other combination gives 6.
        return if (!isInStationArea && paymentSupported) {
            4
        } else {
            6
        }
    }

    /**
     * Scans the recycler's attached children for the first one tagged for the payment or
     * non-payment row and returns its height.
     */
    private fun measureServiceRowHeight(paymentSupported: Boolean): Int {

        val targetPaymentView =
            if (paymentSupported) "PAYMENT" else "NO_PAY"

        for (index in 0 until binding.detailsRecycler.childCount) {
            val child = binding.detailsRecycler[index]
            if (child.tag == targetPaymentView) {
                return child.height
            }
        }

        // No element with a desired tag,
        // impossible to compute bottom sheet height.
        return 0
    }

    private fun showMarker(marker: Marker) {
        listAdapter.bind(marker)
        binding.panelContainer.visibility = View.VISIBLE
    }

    private fun hideMarker() {
        binding.panelContainer.visibility = View.GONE
    }

    private fun handleState(state: MarkerSelectionState) {

        // Every selection event, repeats included, first snaps the sheet to its anchor. Then
        // updateLayout recomputes the layout with the new panel visibility.
        freezeState.snapToAnchor()

        when (state) {
            is MarkerSelectionState.MarkerSelected -> showMarker(marker=state.marker)
            else -> hideMarker()
        }

        updateLayout()
    }

    private fun isCyvaRioVisible(cyvaRioState: MarkerSelectionState): Boolean {

        // A selected marker is treated as payment-supported if it supports feature 77 or 78; any
        // other state gives false.
        return cyvaRioState is MarkerSelectionState.MarkerSelected && (featureVerifier.supportsFeature77(cyvaRioState.marker)

            || featureVerifier.supportsFeature78(cyvaRioState.marker))
    }

    private fun updateLayout() {

        val paymentSupported = isCyvaRioVisible(cyvaRioController.currentState)
        // Container and header heights are read now and passed to the posted block, while the
        // service row height is measured only when that block runs.
        val containerHeight = mapFragmentBinding.coordinatorLayout.measuredHeight
        val headerHeight = mapFragmentBinding.cyvaRioPanel.header.root.measuredHeight

        // While the sheet is not expanded, the state comes from computeAnchorState; when expanded,
        // the behavior's current state is kept as is.
        lastSheetHeight = if (!freezeState.isExpanded) {
            computeAnchorState(paymentSupported, atStationStateProvider.isAtSelected())
        } else {
            AnchorBottomSheetBehavior.from(binding.panelContainer).state
        }

        // Async recycler view by posting into its view queue.
        binding.detailsRecycler.post {
            applyLayout(paymentSupported, containerHeight, headerHeight)
        }
    }

    private fun applyLayout(paymentSupported: Boolean, containerHeight: Int, headerHeight: Int) {

        val anchorOffset = computeSheetHeight(
            containerHeight,
            headerHeight,
            measureServiceRowHeight(paymentSupported),
            binding.panelContainer.visibility
        )

        // The binding receives the header height as peek height, the computed anchor offset and
        // the stored state; the visible flag is set after.
        binding.setStation(BottomSheetBehaviorData(
            peekHeight = headerHeight,
            anchorOffset = anchorOffset,
            behaviorState = lastSheetHeight
        ))

        binding.setVisible(true)
    }

    override fun startMediate() {
        super.startMediate()

        // Height streams repeat values on every layout pass, so distinctUntilChanged limits
        // relayouts to real changes.
        disposables += mapScreenContainerHeight
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateLayout()
            }

        disposables += bottomSheetHeaderHeight
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateLayout()
            }

        // Selection and at-station events are not filtered, so each of them triggers a relayout.
        disposables += cyvaRioController.stateStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleState(it)
            }

        disposables += atStationStateProvider.observeAtSelected()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateLayout()
            }
    }
}
