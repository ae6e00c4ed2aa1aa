/*
 * Runs the car wash flow as a stack of CarWashState snapshots. Each setter copies the top snapshot
 * with one more field filled and pushes the copy. moveToNextStep then checks the top snapshot in a
 * fixed order: card details, vehicle, odometer, program, summary, purchase. It posts the first
 * missing step to steps, and refreshes the menu and progress. onBack pops snapshots so an earlier
 * one becomes current. Because the stack is saved, init only seeds and advances when the stack was
 * not restored. Cancel, close and save signals go out on a separate events stream.
 */
package app.carwash3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.carwash7.CarWashStateMapper
import app.carwash7.BriraRelConfig
import app.refresh.RefreshTrigger
import app.shared.SingleLiveEvent
import carwash.CancelObserverRegistry
import com.dorronex.business.carddetails.domain.model.CardDetails
import com.dorronex.business.carwash.CarWashState
import com.dorronex.business.carwash.programs.domain.CarWash
import com.dorronex.business.carwash.programs.domain.CarWashProgram
import com.dorronex.business.carwash.purchase.domain.CarWashPurchaseState
import com.dorronex.business.carwash.purchase.domain.CreateOrderData
import com.dorronex.business.carwash.purchase.domain.PurchaseInitData
import com.dorronex.business.carwash.summary.domain.BriraRelData
import com.dorronex.business.odometer.OdometerData
import com.dorronex.business.vehicle.manual.VehicleData
import kotlinx.coroutines.launch
import timber.log.Timber
import vehicle.selection.SelectionMode

class CarWashViewModel(
    private val stateMapper: CarWashStateMapper,
    private val stateStack: SavedStack<CarWashState>,
    initCarWashStates: Collection<CarWashState>,
    private val purchaseCancelHandler: CancelObserverRegistry,
    private val progressUpdater: CarWashProgressViewModel,
    private val menuStateDelegate: RefreshTrigger
) : ViewModel() {
    companion object {
        /**
         * Key under which the factory keeps the stack in SavedStateHandle; changing it orphans
         * stacks saved under the old key.
         */
        const val STATE_STACK_KEY = "restored_car_wash_process_instance"
    }

    /**
     * Only pushStep posts here, and CarWashStepObserver maps each value to a navigator call.
     */
    private val _steps = SingleLiveEvent<CarWashStep2>()
    /**
     * Holds the latest menu state, always computed from the top snapshot.
     */
    private val _menuState = MutableLiveData<MenuState>()
    private val _events = SingleLiveEvent<CarWashEvent>()

    val events: LiveData<CarWashEvent> get() = _events

    /**
     * Read on each access, so after onBack it reflects the snapshot that is now on top.
     */
    val companyId2 get() = stateStack.peek().companyId

    init {
        // On restore, no step is posted and nothing is seeded; the saved snapshots are used as
        // they are.
        when (stateStack.wasRestored()) {
            true -> { /*we are all good here - stack is restored by system*/ }
            false -> {
                /*we need to restore from initial states*/
                initCarWashStates.forEach { stateStack.push(it) }
                moveToNextStep()
            }
        }

        // Any emission from the refresh trigger recomputes the menu; collection lasts as long as
        // viewModelScope.
        viewModelScope.launch {
            menuStateDelegate.observe().collect {
                postMenuState()
            }
        }
    }

    val menuState: LiveData<MenuState> get() = _menuState

    val steps: LiveData<CarWashStep2> get() = _steps

    /**
     * Example: with three snapshots, one is popped, leaving two, and true is returned; with one
     * snapshot, false is returned. No step is posted, only the menu and progress are refreshed.
     */
    fun onBack(): Boolean = when (stateStack.size()) {
        //pop until only the start step is left in the stack
        //returns whether a state was popped
        in 0 .. 1 -> false
        else -> {
            stateStack.pop()
            postMenuState()
            updateProgress()
            true
        }
    }

    /**
     * Checks fields in the same order as moveToNextStep, so the menu matches the step being shown.
     * Back appears only while the program or summary is missing. Close appears only once a
     * purchase state exists and is cancellable. Info appears for the odometer step, and for the
     * vehicle step in manual selection mode.
     */
    private fun menuStateFor(carWashState: CarWashState): MenuState {
        val carWashPurchaseState = carWashState.carWashPurchaseState
        val cardDetails = carWashState.cardDetails
        return when {
            cardDetails == null -> MenuState(
                backButtonVisible = false,
                closeButtonVisible = false,
                infoButtonVisible = false
            )
            cardDetails.isVehicleStepMandatory && carWashState.vehicleData == null -> MenuState(
                backButtonVisible = false,
                closeButtonVisible = false,
                infoButtonVisible = SelectionMode.current == SelectionMode.MANUAL
            )
            cardDetails.isOdometerStepMandatory && carWashState.odometer == null -> MenuState(
                backButtonVisible = false,
                closeButtonVisible = false,
                infoButtonVisible = true
            )
            // Positional arguments: back visible, close hidden, info hidden.
            carWashState.carWash == null || carWashState.selectedCarWashProgram == null -> MenuState(
                true,
                false,
                false
            )
            carWashState.summaryData == null -> MenuState(true, false, false)
            // Summary exists but no purchase has started, so every button is hidden.
            carWashPurchaseState == null -> MenuState(false, false, false)
            else -> MenuState(
                backButtonVisible = false,
                closeButtonVisible = carWashPurchaseState.isCancellable,
                infoButtonVisible = false
            )
        }
    }

    private fun postMenuState() {
        // postValue lets this run from the trigger-collecting coroutine as well as from UI
        // callbacks.
        _menuState.postValue(menuStateFor(stateStack.peek()))
    }

    fun confirmCancel() {
        Timber.d("CarWash Cancel confirmed")
        // Touches neither the stack nor events; cancellation is handed to every observer in the
        // registry.
        purchaseCancelHandler.cancelAll()
    }

    fun requestCancel() {
        // CarWashEventObserver answers this by clearing stored state.
        _events.postValue(CancelEvent)
    }

    fun requestClose() {
        _events.postValue(CarWashCloseEvent)
    }

    //fills a pending vehicle or odometer step with empty data
    fun skipCurrentStep() {
        val carWashState = stateStack.peek()
        val cardDetails = carWashState.cardDetails
        if (cardDetails != null) {
            // The vehicle is checked before the odometer, so one call fills only the first pending
            // step. If both are mandatory and empty, two calls skip both; with neither pending,
            // nothing happens.
            when {
                cardDetails.isVehicleStepMandatory && carWashState.vehicleData == null ->
                    setVehicleData(VehicleData(null))
                cardDetails.isOdometerStepMandatory && carWashState.odometer == null ->
                    setOdometer(OdometerData(null))
            }
        }
    }

    fun setSummaryData(summaryData: BriraRelData) {
        Timber.d("setSummaryDataState:$summaryData")
        // Pushes a copy rather than replacing, so the previous snapshot stays beneath for onBack.
        stateStack.push(stateStack.peek().copy(summaryData = summaryData))
        moveToNextStep()
    }

    fun setProgramSelection(carWash: CarWash, selectedCarWashProgram: CarWashProgram) {
        Timber.d("setCarWashProgramSelectionState:$carWash, $selectedCarWashProgram")
        stateStack.push(stateStack.peek().copy(
            carWash = carWash,
            selectedCarWashProgram = selectedCarWashProgram)
        )
        moveToNextStep()
    }

    fun setCardDetails(cardDetails: CardDetails) {
        Timber.d("setCardDetailsState:$cardDetails")
        // Pops then pushes, so the snapshot without card details is replaced rather than kept.
        // Back can therefore never return to it; pop()!! throws if the stack is empty.
        stateStack.push(stateStack.pop()!!.copy(cardDetails = cardDetails))
        moveToNextStep()
    }

    fun setVehicleData(vehicleData: VehicleData) {
        Timber.d("setVehicleState:$vehicleData")
        stateStack.push(stateStack.peek().copy(vehicleData = vehicleData))
        moveToNextStep()
    }

    fun setOdometer(odometer: OdometerData) {
        Timber.d("setOdometerState:$odometer")
        stateStack.push(stateStack.peek().copy(odometer = odometer))
        moveToNextStep()
    }

    fun setPurchaseState(carWashPurchaseState: CarWashPurchaseState) {
        Timber.d("setPurchaseState:$carWashPurchaseState")
        val carWashState = stateStack.peek()
        // Repeated purchase updates replace the top snapshot. The stack holds one purchase entry,
        // sitting on the summary snapshot.
        if (carWashState.carWashPurchaseState != null) {
            stateStack.remove(carWashState)
        }
        val newCarWashState = carWashState.copy(carWashPurchaseState = carWashPurchaseState)
        stateStack.push(newCarWashState)

        val purchaseState = newCarWashState.carWashPurchaseState
        // Only savable purchase states are serialized and sent out for storage.
        if (purchaseState != null && purchaseState.isSavable) {
            _events.postValue(CarWashSaveEvent(stateMapper.toJson(newCarWashState)))
        }

        // Purchase updates refresh the menu but never post a new step.
        postMenuState()
    }

    private fun updateProgress() {
        val carWashState = stateStack.peek()

        // Each mandatory optional step adds one to the total, on top of the two fixed stages.
        // Example: with both mandatory, max is 4, and progress reads 1 while the vehicle is
        // pending, 2 for the odometer, 3 for the program, and 4 after that. With no card details,
        // max is 2 and progress is 1.
        val vehicleStep = when (carWashState.cardDetails?.isVehicleStepMandatory ?: false) {
            true -> 1
            false -> 0
        }
        val odometerStep = when (carWashState.cardDetails?.isOdometerStepMandatory ?: false) {
            true -> 1
            false -> 0
        }

        val max = odometerStep + vehicleStep + 2
        val progress = when (carWashState.cardDetails) {
            null -> 1
            else -> when {
                carWashState.cardDetails.isVehicleStepMandatory
                        && carWashState.vehicleData == null -> vehicleStep
                carWashState.cardDetails.isOdometerStepMandatory
                        && carWashState.odometer == null -> vehicleStep + odometerStep
                // Summary and purchase stages both report full progress.
                carWashState.carWash == null
                        || carWashState.selectedCarWashProgram == null -> vehicleStep + odometerStep + 1
                else -> max
            }
        }
        progressUpdater.setPrimaryStep(progress, max)
    }

    private fun moveToNextStep() {
        val currentState = stateStack.peek()
        val cardDetails = currentState.cardDetails
        val carWash = currentState.carWash
        val program = currentState.selectedCarWashProgram
        val summaryData = currentState.summaryData

        // First match wins. A state that needs a vehicle and has none goes to the vehicle step
        // even if a program is already chosen.
        when {
            cardDetails == null -> moveToStartStep()
            cardDetails.isVehicleStepMandatory && currentState.vehicleData == null -> moveToVehicleStep()
            cardDetails.isOdometerStepMandatory && currentState.odometer == null -> moveToOdometerStep(currentState)
            carWash == null || program == null -> moveToCompanyStep(currentState)
            // Here carWash, program and cardDetails are known non-null from the earlier branches.
            summaryData == null -> moveToProgramConfirm(currentState, carWash, program, cardDetails)
            else -> moveToPurchaseStep(currentState, carWash, program, summaryData)
        }

        updateProgress()
    }

    private fun moveToCompanyStep(currentState: CarWashState) {
        pushStep(
            GetDalvoTia(
                stationId = currentState.stationId,
                companyId = currentState.companyId,
            )
        )
    }

    private fun moveToStartStep() {
        pushStep(GetCarWashDefault)
    }

    private fun moveToProgramConfirm(
        currentState: CarWashState,
        carWash: CarWash,
        selectedCarWashProgram: CarWashProgram,
        cardDetails: CardDetails
    ) {
        pushStep(BriraRelStep(
            BriraRelConfig(
                carWash.model,
                companyName = currentState.companyName,
                programName = selectedCarWashProgram.name,
                programSummary = selectedCarWashProgram.shortDescription,
                programPrice = selectedCarWashProgram.totalAmount,
                programCurrency = selectedCarWashProgram.currency,
                vehicleIdMandatory = cardDetails.isVehicleStepMandatory,
                vehicleId = currentState.vehicleData?.vehicleId,
                odometerMandatory = cardDetails.isOdometerStepMandatory,
                odometer = currentState.odometer?.odometer,
                country = carWash.country,
            )
        ))
    }

    private fun moveToOdometerStep(currentState: CarWashState) {
        // vehicleId is null when the top snapshot has no vehicle data, for example when the
        // vehicle step is not mandatory.
        pushStep(GetOdometer(vehicleId = currentState.vehicleData?.vehicleId))
    }

    private fun moveToVehicleStep() {
        pushStep(GetCarWashDefaultOdometer)
    }

    private fun moveToPurchaseStep(
        currentState: CarWashState,
        carWash: CarWash,
        selectedCarWashProgram: CarWashProgram,
        summaryData: BriraRelData
    ) {
        // The odometer is sent as text, or null when absent. Any existing purchase state is passed
        // on, so a re-entered purchase step carries it forward.
        pushStep(PurchaseStep(PurchaseInitData(
            CreateOrderData(
                siteId = currentState.stationId,
                articleNo = selectedCarWashProgram.articleNo,
                userLocationDuringCarwash = summaryData.washTypeChoice.toString(),
                companyId = currentState.companyId,
                odometer = currentState.odometer?.odometer?.toString(),
                vehicleId = currentState.vehicleData?.vehicleId,
                countryCode = carWash.country
            ),
            purchaseState = currentState.carWashPurchaseState
        )))
    }

    /**
     * Posts to steps only; the state stack is not changed here.
     */
    private fun pushStep(step: CarWashStep2) {
        Timber.d("Move to step:${step} for state:${stateStack.peek()}")
        _steps.postValue(step)
        postMenuState()
    }
}
