/*
 * Adapts callbacks from the card details, odometer, vehicle, program selection, summary and
 * purchase screens into calls on CarWashViewModel. Each call fetches the view model through the
 * provider at call time, so it reaches whichever instance the provider currently exposes. Result
 * callbacks become setters that push a new snapshot and advance the flow. Purchase updates only
 * replace the top snapshot. Dismissal becomes a cancel request.
 */
package app.carwash3

import app.carwash7.BriraRelListener
import app.carwash8.ProgramSelectionListener
import business.carwash.CarWashPurchaseListener
import carddetails2.CardDetailsCallback
import com.dorronex.business.carddetails.domain.model.CardDetails
import com.dorronex.business.carwash.programs.domain.CarWash
import com.dorronex.business.carwash.programs.domain.CarWashProgram
import com.dorronex.business.carwash.purchase.domain.CarWashPurchaseState
import com.dorronex.business.carwash.summary.domain.BriraRelData
import com.dorronex.business.odometer.OdometerData
import com.dorronex.business.vehicle.manual.VehicleData
import odometer.OdometerController
import vehicle.manual2.VehicleManualView

class CarWashViewModelForwarder(
    private val viewModelProvider: CarWashViewModelProvider
) : CardDetailsCallback, OdometerController, VehicleManualView, ProgramSelectionListener,
    BriraRelListener,
    CarWashPurchaseListener {
    override fun onStateChanged(carWashPurchaseState: CarWashPurchaseState) {
        viewModelProvider.carWashViewModel.setPurchaseState(carWashPurchaseState)
    }

    /**
     * Intentionally empty; vehicle data arrives through showVehicleManual instead.
     */
    override fun loadVehicleManual() {

    }

    /**
     * Card-details errors leave the flow where it is.
     */
    override fun onError() { }

    override fun onSuccess(cardDetails: CardDetails) {
        viewModelProvider.carWashViewModel.setCardDetails(cardDetails)
    }

    /**
     * A dismissed card-details screen posts CancelEvent, which clears stored state.
     */
    override fun onDismissed() {
        viewModelProvider.carWashViewModel.requestCancel()
    }

    override fun onMediationStarted() { }

    /**
     * Treated as the vehicle step's result, which advances to the odometer or program step.
     */
    override fun showVehicleManual(vehicleData: VehicleData) {
        viewModelProvider.carWashViewModel.setVehicleData(vehicleData)
    }

    override fun onProgramSelected(carWash: CarWash, selectedCarWashProgram: CarWashProgram) {
        viewModelProvider.carWashViewModel.setProgramSelection(carWash, selectedCarWashProgram)
    }

    /**
     * Summary data completes the last input stage, so the next posted step is the purchase.
     */
    override fun display(summaryData: BriraRelData) {
        viewModelProvider.carWashViewModel.setSummaryData(summaryData)
    }

    override fun onOdometerReceived(odometer: OdometerData) {
        viewModelProvider.carWashViewModel.setOdometer(odometer)
    }
}
