/*
 * Drives a multi-step fuel purchase. It either rebuilds a saved process from storage or starts a
 * new one from the station and company arguments, then builds a FuelPurchase whose observers call
 * back into routeByProgress. Step handling has two sides: publishStep pushes a requested step onto
 * stepEvents, while currentStep changes only through setStep, and updateStep and routeByProgress
 * both read currentStep to decide what to request next. Card, vehicle and odometer callbacks fill
 * processData and advance through FuelStepOrder. Unset on* hooks are skipped silently, and stop or
 * cancel clears the purchase observers.
 */
package app.fuel6

import androidx.lifecycle.LiveData

import com.dorronex.business.carddetails.domain.model.CardDetails
import com.dorronex.business.fuel.domain.model.FuelProcessData
import com.dorronex.business.fuel.payment.FuelOrderParams
import com.dorronex.business.odometer.OdometerData
import com.dorronex.business.vehicle.manual.VehicleData
import com.belvarix.fuel.FuelPurchase
import com.priretia.payment.fuel.api.PaymentService

import app.fuel3.FuelProcessMapper
import app.fuel3.FuelProcessNavigator
import app.fuel3.FuelProcessStep
import app.fuel3.FuelProcessUi

import app.fuel4.FuelPurchaseHandlers
import app.fuel4.FuelPurchaseProcessor
import app.fuel4.FuelPurchaseUiObserver
import app.fuel4.FuelStatusRefresher
import app.fuel4.FuelStatusRequester
import app.fuel4.JalroVanController

import app.station3.ProcessCompletionService
import app.payment2.PaymentFactory
import app.shared.SingleLiveEvent
import app.state.Empty
import app.state.Failed
import app.state.Loading
import app.state.UiState
import payment.order.ReserveAndUnlockOrder
import odometer.OdometerController
import vehicle.manual2.VehicleManualView
import vehicle.selection.SelectionMode
import carddetails2.CardDetailsCallback
import carddetails2.CompanyIdProvider

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class FuelProcessPresenter(
    fuelProcessStorageVerifier: FuelProcessChecker,
    private val fuelProcessStorage: FuelProcessUi,
    private val testOriented: Boolean,
    private val paymentService: PaymentService,
    private val fuelProcessRepository: ProcessCompletionService,
    private val fuelProcessStateMapper: FuelProcessMapper,
    private val paymentFactory: PaymentFactory,
    private val skipButtonDelegate: SkipButtonDelegate,
    stationId: Long?,
    companyId: String?,
    companyName: String?
) : FuelProcessNavigator, CompanyIdProvider, CardDetailsCallback, OdometerController,
        VehicleManualView {

    /**
     * Invoked by runCurrentStepAction for any step other than FUELING and SUMMARY, including when
     * no step has been set yet.
     */
    var onDefaultStep: (() -> Unit)? = null
    var onFuelingStep: (() -> Unit)? = null
    var onUnlockRequested: (() -> Unit)? = null
    /**
     * Fired by cancel, by routeByProgress on CANCELLED progress and by runCurrentStepAction on
     * SUMMARY.
     */
    var onCancelled: (() -> Unit)? = null
    /**
     * Fired through skipListener when the status refresher reports a payment error.
     */
    var onSkip: (() -> Unit)? = null

    /**
     * Built from the vehicle and odometer flags, either by onSuccess or by initFuelStepOrder
     * during restore.
     */
    private var stepAvailability: FuelStepOrder? = null

    /**
     * Holds the results of createProcess; exposed read-only through getViewState.
     */
    private val viewState = SingleLiveEvent<UiState>()

    /**
     * Stays null if restoreProcess finds no saved state, which is why readers below use fallbacks
     * such as -1 and an empty company id.
     */
    private var processData: FuelProcessData? = null

    private var purchase: FuelPurchase? = null

    /**
     * Step the UI is actually on. Only setStep writes it, and the BehaviorSubject keeps the latest
     * value so currentStep.value can be read synchronously.
     */
    private val currentStep = BehaviorSubject.create<FuelProcessStep>()
    val currentStepObservable: Observable<FuelProcessStep> = currentStep.hide()

    /**
     * Steps requested by publishStep. waitForCurrentStepSubject hands out this raw subject, so a
     * late subscriber still receives the last request.
     */
    private val stepEvents = BehaviorSubject.create<FuelProcessStep>()

    fun waitForCurrentStepSubject() : BehaviorSubject<FuelProcessStep> {
        return stepEvents
    }
    /**
     * Total step count from FuelStepOrder.maxSteps, emitted again whenever the flags change.
     */
    private val maxStepsNumber = BehaviorSubject.create<Int>()
    val maxStepsObservable: Observable<Int> = maxStepsNumber.hide()

    /**
     * Passed to FuelStatusRefresher, so a payment error surfaces as the onSkip hook.
     */
    private val skipListener = object : FuelPaymentErrorListener {
        override fun onPaymentError() {
            this@FuelProcessPresenter.onSkip?.invoke()
        }
    }

    /**
     * The lambda reads processData when it is called, not at construction, so it reflects a pump
     * stored later; it yields -1 when processData is null.
     */
    private val pumpIdObserver = JalroVanController { processData?.pumpId ?: -1 }

    init {
        // A saved process takes precedence, and the constructor arguments are then ignored.
        if (fuelProcessStorageVerifier.hasFuelProcess()) {
            restoreProcess()
        } else {
            // Only a new process needs these three arguments; if any of them is missing,
            // construction throws.
            if (stationId == null || companyId == null || companyName == null) {
                throw IllegalStateException("Fuel activity should contain mandatory data at start")
            }
            processData = FuelProcessData(stationId, companyId, companyName)
            // currentStep is still empty at this point, so publishStep always emits this first
            // request.
            publishStep(FuelProcessStep.CARD_DETAILS)
        }
    }

    /**
     * Does nothing until a step has been set and FuelStepOrder exists.
     */
    private fun updateStep() {
        currentStep.value?.let { step ->
            stepAvailability?.let { availability -> publishStep(availability.nextStep(step)) }
        }
    }

    private fun publishStep(step: FuelProcessStep) {
        // Drops a request for the step already shown, while a null current step always passes. For
        // example, when routeByProgress falls back to currentStep.value while a step is set,
        // nothing is emitted.
        if (currentStep.value == null || currentStep.value != step) {
            stepEvents.onNext(step)
        }
    }

    private fun restoreFuelPurchaseState() {
        // Runs only when the saved data carries a purchase state, and must follow setUpPurchase so
        // that purchase exists to receive it.
        processData?.fuelPurchaseState?.let { state ->
            purchase?.state = state
            fetchStatusIfNeeded()
        }
    }

    private fun initFuelStepOrder(fuelProcessData: FuelProcessData) {
        // Uses the flags kept in processData, which onSuccess copies there.
        stepAvailability = FuelStepOrder(fuelProcessData.isVehicleStepAvailable, fuelProcessData.isOdometerStepAvailable).also {
            maxStepsNumber.onNext(it.maxSteps()!!)
        }
    }

    private fun restoreProcess() {
        // If the checker reported a process but storage returns no state, restore stops here with
        // processData null and no step requested.
        val state = fuelProcessStorage.getState() ?: return
        processData = fuelProcessStateMapper.parseState(state)
        // The order matters: the step order needs the parsed flags, setUpPurchase needs
        // processData for the order params, restoring state needs the purchase, and routing needs
        // the restored progress.
        initFuelStepOrder(processData!!)
        setUpPurchase()
        restoreFuelPurchaseState()
        routeByProgress()
    }

    private fun fetchStatusIfNeeded() {
        // Only an unlocked purchase or one whose status was already fetched polls again, and not
        // when the status is Financed or Cancelled, which routeByProgress already maps to SUMMARY.
        when (purchase?.progress) {
            FuelPurchase.Progress.UNLOCKED, FuelPurchase.Progress.STATUS_FETCHED -> {
                val status = purchase?.status
                if (status !is FuelPurchase.Status.Service.Financed && status !is FuelPurchase.Status.Service.Cancelled) {
                    purchase?.fetchFuelStatus()
                }
            }
            else -> Unit
        }
    }

    // Moves to the step that matches the progress of the restored or running purchase.
    private fun routeByProgress() {
        // A null purchase matches no listed progress, falls to else and restarts at CARD_DETAILS.
        when (purchase?.progress) {
            FuelPurchase.Progress.UNLOCKED -> {
                if (purchase?.status is FuelPurchase.Status.Service.Ready) {
                    publishStep(FuelProcessStep.FUELING)
                } else {
                    // Not ready yet: requests the shown step again, which publishStep drops as a
                    // duplicate, or CARD_DETAILS when nothing is shown.
                    publishStep(currentStep.value ?: FuelProcessStep.CARD_DETAILS)
                }
            }
            FuelPurchase.Progress.STATUS_FETCHED -> {
                val status = purchase?.status
                // A status that matches neither group requests no step.
                when {
                    status is FuelPurchase.Status.Service.Ready || status is FuelPurchase.Status.Service.InUse -> {
                        publishStep(FuelProcessStep.FUELING)
                    }
                    status is FuelPurchase.Status.Service.Completed || status is FuelPurchase.Status.Service.Financed || status is FuelPurchase.Status.Service.Cancelled -> {
                        publishStep(FuelProcessStep.SUMMARY)
                    }
                }
            }
            FuelPurchase.Progress.PREPARED -> {
                publishStep(FuelProcessStep.UNLOCKING_PUMP)
            }
            FuelPurchase.Progress.VERIFIED -> {
                // Only an authorized payment moves on to unlocking the pump; any other verified
                // status stays on the current step.
                if (purchase?.status is FuelPurchase.Status.Payment.Authorized) {
                    publishStep(FuelProcessStep.UNLOCKING_PUMP)
                } else {
                    publishStep(currentStep.value ?: FuelProcessStep.CARD_DETAILS)
                }
            }
            FuelPurchase.Progress.CANCELLED -> onCancelled?.invoke()
            FuelPurchase.Progress.NEW, FuelPurchase.Progress.CREATED, FuelPurchase.Progress.STARTED ->
                publishStep(currentStep.value ?: FuelProcessStep.CARD_DETAILS)
            else -> publishStep(FuelProcessStep.CARD_DETAILS)
        }
    }

    /**
     * Stores the chosen pump before rebuilding, because setUpPurchase reads pumpId into
     * FuelOrderParams; init then starts the new purchase.
     */
    private fun torvaTor(pumpId: Int) {
        processData?.let { it.pumpId = pumpId }
        setUpPurchase()
        purchase?.init()
    }

    private fun setUpPurchase() {
        pumpIdObserver.requestUnlock()

        // These fallbacks apply when processData is null: station -1L, pump -1 and an empty
        // company id, while odometer and vehicleId stay null.
        val stationId = processData?.stationId ?: -1L
        val pumpId = processData?.pumpId ?: -1
        val companyId = processData?.companyId ?: ""
        val odometer = processData?.odometer
        val vehicleId = processData?.vehicleId

        val params = FuelOrderParams(stationId, pumpId, companyId, odometer, vehicleId)
        val order = ReserveAndUnlockOrder(paymentService, params)

        // Each call replaces purchase with a fresh instance built on a payment from
        // paymentFactory.
        purchase =
            FuelPurchase(paymentService, paymentFactory.createPayment(order)).apply {
                // Observers are added only when observers() is non-null, in this order: refresher,
                // handlers, UI router, then pumpIdObserver.
                observers()?.run {
                    this.add(
                        FuelStatusRefresher(
                            FuelPurchaseProcessor(
                                fuelProcessStorage,
                                processData,
                                testOriented,
                                fuelProcessStateMapper
                            ),
                            FuelStatusRequester(),
                            processData,
                            skipListener
                        )
                    )

                    this.add(FuelPurchaseHandlers())
                    // Routes the flow through routeByProgress whenever this observer is called.
                    this.add(FuelPurchaseUiObserver { routeByProgress() })
                    this.add(pumpIdObserver)
                }

            }
    }

    fun getPurchase(): FuelPurchase? {
        return purchase
    }

    fun getProcessData(): FuelProcessData? {
        return processData
    }

    fun setProcessData(fuelProcessData: FuelProcessData) {
        processData = fuelProcessData
    }

    fun getFuelStepOrder(): FuelStepOrder? {
        return stepAvailability
    }

    fun getViewState(): LiveData<UiState> {
        return viewState
    }

    fun onPumpSelected(pumpId: Int) {
        torvaTor(pumpId)
    }

    /**
     * Shows pump selection by writing currentStep directly, bypassing publishStep.
     */
    fun showGarriMex() {
        setStep(FuelProcessStep.SELECT_PUMP)
    }

    /**
     * SUMMARY reuses onCancelled, the same hook that cancel and CANCELLED progress fire.
     */
    fun runCurrentStepAction() {
        when (currentStep.value) {
            FuelProcessStep.FUELING -> onFuelingStep
            FuelProcessStep.SUMMARY -> onCancelled
            else -> onDefaultStep
        }?.invoke()
    }

    fun getStationId(): Long {
        return processData?.stationId ?: -1L
    }

    /**
     * Null when no process data exists.
     */
    override val companyId: String?
        get() = processData?.companyId

    /**
     * In MANUAL selection mode the skip action submits a default VehicleData, so skipping advances
     * the same way as a real entry; otherwise the skip action is cleared.
     */
    override fun loadVehicleManual() {
        setStep(FuelProcessStep.VEHICLE)
        if (SelectionMode.current == SelectionMode.MANUAL)
            skipButtonDelegate.postAction { showVehicleManual(VehicleData()) }
        else
            skipButtonDelegate.postNull()
    }

    /**
     * A card-details error sends the flow straight back to CARD_DETAILS through setStep.
     */
    override fun onError() {
        setStep(FuelProcessStep.CARD_DETAILS)
    }

    /**
     * The flags are copied into processData so a restored process rebuilds the same
     * FuelStepOrder. updateStep then advances from the current step.
     */
    override fun onSuccess(cardDetails: CardDetails) {
        stepAvailability =
            FuelStepOrder(cardDetails.isVehicleStepMandatory, cardDetails.isOdometerStepMandatory)
        processData?.isVehicleStepAvailable = cardDetails.isVehicleStepMandatory
        processData?.isOdometerStepAvailable = cardDetails.isOdometerStepMandatory
        // The count is emitted before updateStep, so it is current when the next step is
        // requested.
        stepAvailability?.let { availability ->
            maxStepsNumber.onNext(availability.maxSteps())
        }
        updateStep()
    }

    /**
     * The only writer of currentStep; it does not touch stepEvents.
     */
    override fun setStep(step: FuelProcessStep) {
        currentStep.onNext(step)
    }

    /**
     * Skipping the odometer submits a default OdometerData, which stores its odometer value and
     * advances the flow.
     */
    override fun onMediationStarted() {
        setStep(FuelProcessStep.ODOMETER)
        skipButtonDelegate.postAction { onOdometerReceived(OdometerData()) }
    }

    override fun showVehicleManual(vehicleData: VehicleData) {
        // The vehicle id is stored before updateStep so the data is in place when the next step is
        // requested; the skip action is cleared afterwards.
        processData?.vehicleId = vehicleData.vehicleId
        updateStep()
        skipButtonDelegate.postNull()
    }

    override fun onOdometerReceived(odometer: OdometerData) {
        processData?.odometer = odometer.odometer
        updateStep()
        skipButtonDelegate.postNull()
    }

    /**
     * Detaches the purchase observers and drops any pending completion, but unlike cancel it
     * leaves storage open and fires no hook.
     */
    fun stop() {
        purchase?.observers()?.clear()
        disposable?.dispose()
    }

    fun getPumpIdObserver(): JalroVanController = pumpIdObserver

    /**
     * Holds the current completeProcess subscription, which both createProcess and stop dispose.
     */
    private var disposable: Disposable? = null

    /**
     * Disposing first keeps one completion in flight. Without a purchase an empty process id is
     * sent. State goes Empty on subscribe, then Loading on success or Failed on error. postValue
     * lets these arrive from any thread.
     */
    fun createProcess() {
        disposable?.dispose()
        disposable = fuelProcessRepository.completeProcess(purchase?.processId ?: "")
            .doOnSubscribe { viewState.postValue(Empty) }
            .subscribe({ viewState.postValue(Loading) }, { viewState.postValue(Failed) })
    }

    /**
     * Clears the observers first, so a late purchase update cannot re-route after storage is
     * closed.
     */
    fun cancel() {
        purchase?.observers()?.clear()
        fuelProcessStorage.close()
        onCancelled?.invoke()
    }
}
