/*
 * Turns purchase-state updates from the car-wash flow into one CarWashPurchaseViewData at a time,
 * plus one-off navigation events for start errors. showState maps each CarWashPurchaseState2
 * subtype to a builder that fills a single section. publishViewData then posts the result to the
 * LiveData and writes it to SavedStateHandle, from which init restores it after process
 * recreation. A ReentrantLock serialises showState and selectWashPoint, which both read the
 * current value and publish a successor. setCountryCode must run before a cancelled or completed
 * wash arrives, since the receipt builders read the lateinit countryCode.
 */
package carwash.purchase.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import app.carwash.ViewStateListener
import app.carwash4.AuthorizeCarWashViewData
import app.carwash4.CarWashPurchaseViewData
import app.carwash4.CarWashViewState
import app.carwash4.StartCarWashViewData
import app.carwash4.UnknownPurchaseViewData
import app.carwash4.WashFinishedViewData
import app.carwash4.WashInProgressViewData
import app.carwash4.WashReadyViewData
import app.exception.UnknownException
import app.shared.SingleLiveEvent
import business.carwash.CarWashPurchaseState2
import business.carwash.CarWashPurchaseState2.CreatingState
import business.carwash.CarWashPurchaseState2.CreatingState.CreatingFailed
import business.carwash.CarWashPurchaseState2.StartWash
import business.carwash.CarWashPurchaseState2.UnknownPurchaseState
import business.carwash.CarWashPurchaseState2.WashCancelled
import business.carwash.CarWashPurchaseState2.WashCompleted
import business.carwash.CarWashPurchaseState2.WashIdle
import business.carwash.CarWashPurchaseState2.WashInProgress
import business.carwash.CarWashPurchaseState2.WashReady
import business.carwash.CarWashPurchaseState2.WashStartError
import business.carwash.CarWashPurchaseState2.WashStarting
import business.carwash.CarWashStepTracker
import business.carwash.WashPoint
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import logging.Logger

class CarWashViewModel(private val savedStateHandle: SavedStateHandle) :
    ViewModel(),
    ViewStateListener {

    /**
     * Read only by showReceipt and showReceiptRefund; reading it before setCountryCode throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countryCode: String

    private val lock = ReentrantLock()

    private val viewDataSource = MutableLiveData<CarWashPurchaseViewData>()
    private val navigationEvents = SingleLiveEvent<CarWashViewState>()

    init {
        // Restores the last published view data under the companion key. postValue delivers it on
        // the main thread, so value stays null until then.
        val viewData = savedStateHandle.get<CarWashPurchaseViewData>(CARWASH_PURCHASE_VIEW_DATA)
        Logger.log("Init view data:$viewData")
        if (viewData != null) {
            viewDataSource.postValue(viewData)
        }
    }

    private fun validWashPointOrNull(
        washPoints: Collection<WashPoint>,
        washPointId: Int?
    ): Int? {
        // takeIf keeps the id only when isWashPointValid passes. Example: with point 1 available
        // and point 2 unavailable, id 1 returns 1, id 2 and an absent id 7 return null, and null
        // stays null.
        return washPointId.takeIf { isWashPointValid(washPoints, washPointId) }
    }

    private fun showPurchaseError(state: CreatingFailed) {
        publishViewData(
            CarWashPurchaseViewData(
                authorizeCarWashViewData = AuthorizeCarWashViewData(
                    loading = false,
                    error = state.wrappedError
                )
            )
        )
    }

    /**
     * Publishes only fastDriveWarning = true; the other fields take the constructor's defaults.
     */
    private fun hideLoading() {
        publishViewData(
            CarWashPurchaseViewData(
                fastDriveWarning = true
            )
        )
    }

    /**
     * Builds an authorization section with loading true and no error, so CarWashScreen shows the
     * authorization container and sets no error text.
     */
    private fun showStartError() {
        publishViewData(
            CarWashPurchaseViewData(
                authorizeCarWashViewData = AuthorizeCarWashViewData(loading = true, error = null)
            )
        )
    }

    private fun updateWashPoints(
        currentState: CarWashPurchaseViewData?,
        state: StartWash
    ) {

        // The previous selection is carried over only if it is still valid in the new wash-point
        // list; for example, a selected point that became unavailable is dropped to null.
        val washPointId = currentState?.startCarWashViewData?.selectedWashPointId

        publishViewData(
            viewData = CarWashPurchaseViewData(
                startCarWashViewData = StartCarWashViewData(
                    stayIn = state.stayIn,
                    multiWashBay = state.multiWashBay,
                    washPoints = state.washPoints,
                    selectedWashPointId = washPointId.let { id ->
                        validWashPointOrNull(
                            washPoints = state.washPoints,
                            washPointId = id
                        )
                    }
                )
            )
        )
    }

    private fun showTitleUpdate(state: UnknownPurchaseState) {
        publishViewData(
            viewData = CarWashPurchaseViewData(
                unknownPurchaseViewData = UnknownPurchaseViewData(
                    purchaseState = state.purchaseState
                )
            )
        )
    }

    /**
     * All receipt fields are null when receipt is null. washCompleted false is the only difference
     * from showReceiptRefund.
     */
    private fun showReceipt(state: WashCancelled) {
        publishViewData(
            viewData = CarWashPurchaseViewData(
                washFinishedViewData = WashFinishedViewData(
                    product = state.receipt?.product,
                    amount = state.receipt?.totalAmountValue,
                    currency = state.receipt?.currency,
                    date = state.receipt?.transactionDate,
                    orderId = state.receipt?.id,
                    washCompleted = false,
                    countryCode = countryCode
                )
            )
        )
    }

    private fun showReceiptRefund(state: WashCompleted) {
        publishViewData(
            viewData = CarWashPurchaseViewData(
                washFinishedViewData = WashFinishedViewData(
                    product = state.receipt?.product,
                    amount = state.receipt?.totalAmountValue,
                    currency = state.receipt?.currency,
                    date = state.receipt?.transactionDate,
                    orderId = state.receipt?.id,
                    washCompleted = true,
                    countryCode = countryCode
                )
            )
        )
    }

    private fun showErrorState(state: WashInProgress) {
        publishViewData(
            viewData = CarWashPurchaseViewData(
                washInProgressViewData = WashInProgressViewData(
                    remainingSeconds = state.remainingSeconds
                )
            )
        )
    }

    private fun showVehicleState(state: WashReady) {
        publishViewData(
            viewData = CarWashPurchaseViewData(
                washReadyViewData = WashReadyViewData(
                    stayIn = state.stayIn
                )
            )
        )
    }

    /**
     * Emits an event without touching view data. UnknownException gives ActiveState, which
     * StartCarWashErrorObserver turns into the error dialog; any other error gives IdleState and
     * the info dialog.
     */
    private fun postNavigation(state: WashStartError) {
        navigationEvents.postValue(
            if (state.error is UnknownException) {
                CarWashViewState.ActiveState
            } else {
                CarWashViewState.IdleState
            }
        )
    }

    private fun showLoading() {
        publishViewData(
            CarWashPurchaseViewData(
                loading = true
            )
        )
    }

    /**
     * Returns true for a null id; otherwise a point must both match pointOrder and be available.
     */
    private fun isWashPointValid(
        washPoints: Collection<WashPoint>,
        washPointId: Int?
    ): Boolean {
        val point = washPoints
            .find { it.pointOrder == washPointId && it.available }
        return washPointId == null || point != null
    }

    /**
     * Saving each value lets init restore the latest screen after the process is recreated.
     */
    private fun publishViewData(viewData: CarWashPurchaseViewData) {
        Logger.log("New view data:$viewData")
        viewDataSource.postValue(viewData)
        savedStateHandle.set(CARWASH_PURCHASE_VIEW_DATA, viewData)
    }

    private fun reportStateMetric(state: CarWashPurchaseState2) {
        // 3: purchase finished, 2: wash in progress, 1: any other step
        val step = when (state) {
            is CreatingFailed,
            is WashCompleted,
            is WashCancelled,
            is UnknownPurchaseState -> 3
            is WashInProgress -> 2
            else -> 1
        }
        CarWashStepTracker.emitStep(step)
    }

    @Suppress("ComplexMethod", "BreakStatement")
    override fun showState(state: CarWashPurchaseState2) {
        lock.withLock {
            // value is the last value already dispatched. A postValue from an earlier call that
            // has not yet been delivered is not visible here.
            val currentState = viewDataSource.value

            // Branches are tested top to bottom and the first match wins, so CreatingFailed must
            // stay above CreatingState.
            when (state) {
                is StartWash -> updateWashPoints(currentState, state)
                is CreatingFailed -> showPurchaseError(state)
                is CreatingState -> showStartError()
                is UnknownPurchaseState -> showTitleUpdate(state)
                is WashStarting -> showLoading()
                is WashStartError -> postNavigation(state)
                is WashIdle -> hideLoading()
                is WashReady -> showVehicleState(state)
                is WashInProgress -> showErrorState(state)
                is WashCompleted -> showReceiptRefund(state)
                is WashCancelled -> showReceipt(state)
            }
            // Runs for every state, including WashStartError, which publishes no view data.
            reportStateMetric(state)
        }
    }

    internal val currentViewData: CarWashPurchaseViewData?
        get() = viewDataSource.value

    fun logStart() {
        CarWashStepTracker.reset()
    }

    /**
     * Returns true when the start-wash section exists or wash-ready data has stayIn explicitly
     * false. No view data, wash-ready data with stayIn true, or any other section gives false.
     */
    fun hasContent(): Boolean {
        return currentViewData.let {
            it?.run {
                startCarWashViewData != null ||
                    false == washReadyViewData?.stayIn
            }
        } ?: false
    }

    /**
     * Acts only while start-wash data is current. An id that is unknown or unavailable clears the
     * selection to null, and copy keeps stayIn, multiWashBay and washPoints.
     */
    fun selectWashPoint(washPointId: Int?) {
        lock.withLock {
            viewDataSource.value?.startCarWashViewData?.let {
                publishViewData(
                    viewData = CarWashPurchaseViewData(
                        startCarWashViewData = it.copy(
                            selectedWashPointId = validWashPointOrNull(
                                washPoints = it.washPoints,
                                washPointId = washPointId
                            )
                        )
                    )
                )
            }
        }
    }

    fun setCountryCode(countryCode: String) {
        this.countryCode = countryCode
    }

    /**
     * Drops emissions that are equal by equals to the previous one, so republishing identical data
     * does not re-render.
     */
    fun distinctViewData(): LiveData<CarWashPurchaseViewData> = viewDataSource.distinctUntilChanged()

    fun viewEvents(): LiveData<CarWashViewState> = navigationEvents

    companion object {
        private const val CARWASH_PURCHASE_VIEW_DATA = "CARWASH_PURCHASE_VIEW_DATA"
    }
}
