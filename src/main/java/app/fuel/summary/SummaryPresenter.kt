/*
 * Builds the summary screen's state from the current fuel purchase and publishes it through a
 * BehaviorSubject that starts at LoadingState. syncWithPurchase runs at construction and on every
 * fuel status event. It re-adds the purchase observer if it is missing, then maps the purchase
 * status: Financed and Cancelled yield a receipt state, and Completed goes back to loading. A
 * receipt state is posted first with the fiscal flag false, then once for each result of the
 * station check, which runs on a background coroutine scope.
 */
package app.fuel.summary

import app.coroutines.CoroutineScopes
import app.fuel6.FuelProcessPresenter
import app.fuel.summary.SummaryScreenState.LoadingState
import app.fuel.summary.SummaryScreenState.ReceiptState
import logging.Logger
import app.numeric.isZero
import app.station.IsStationSupportedUseCase
import app.summary.OrderIdFormatter
import app.summary.PriceSummaryFormatter
import app.summary.PumpSummaryFormatter
import app.summary.StatusFormatter
import com.belvarix.fuel.FuelPurchase
import com.belvarix.payment.EventHandler
import com.priretia.payment.fuel.api.response.FuelReceipt
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SummaryPresenter(
        private val fuelStatusController: FuelProcessPresenter,
        private val fuelNameResourceFactory: PumpSummaryFormatter,
        private val statusInfoResourceFactory: StatusFormatter,
        private val litersPerPriceResourceFactory: PriceSummaryFormatter,
        private val orderIdResourceFactory: OrderIdFormatter,
    private val isStationInFiscalCountryUseCase: IsStationSupportedUseCase,
) {
    /**
     * Starts at LoadingState so subscribers receive a state before any purchase status is known.
     */
    private val stateSubject = BehaviorSubject.createDefault<SummaryScreenState>(LoadingState())

    /**
     * Only onFuelStatus is overridden. Errors are just logged and leave the current state
     * unchanged.
     */
    private val purchaseObserver: FuelPurchase.Observer = object : FuelPurchase.Observer.Adapter() {
        override val onFuelStatus: EventHandler<FuelPurchase> = object : EventHandler<FuelPurchase> {
            override fun onError(source: FuelPurchase, error: Throwable) {
                Logger.error("Checking status error: $error")
            }

            override fun onEvent(source: FuelPurchase) {
                Logger.debug("PaymentObserver.02 onFuelStatus() ${source.status}")
                syncWithPurchase()
            }
        }
    }

    init {
        // With no purchase, nothing is registered and the sync leaves the state at LoadingState.
        fuelStatusController.getPurchase()?.observers()?.add(purchaseObserver)
        syncWithPurchase()
    }

    fun onCleared() {
    }

    fun getStateSubject(): Observable<SummaryScreenState> = stateSubject

    @Synchronized
    private fun emit(value: SummaryScreenState) {
        stateSubject.onNext(value)
    }

    private fun observeFiscalCountry(receipt: FuelReceipt) {
        // A total after discount that isZero marks the purchase as unsuccessful, which selects the
        // failure text and icon.
        val success = receipt.totalAmountAfterDiscountValue.isZero().not()

        val stationId = fuelStatusController.getStationId()
        // The flag passed on is the negation of the support result. onStart posts false first, so
        // the receipt shows without waiting, and the catch falls back to false as well.
        isStationInFiscalCountryUseCase.isStationSupported(stationId).onEach { isFiscalCountry ->
            postReceiptState(receipt, !isFiscalCountry, success)
        }.onStart {
            postReceiptState(receipt, false, success)
        }.catch { exception ->
            Logger.exception(exception)
            postReceiptState(receipt, false, success)
        }.launchIn(CoroutineScopes.backgroundScope())
    }

    private fun postReceiptState(
        receipt: FuelReceipt,
        isNonFiscalCountry: Boolean,
        success: Boolean
    ) {
        // A fresh ReceiptState is built from the receipt on every post, so repeated posts differ
        // only in the fiscal flag.
        emit(
            ReceiptState(
                orderId = orderIdResourceFactory.formatOrderId(receipt.orderId),
                transactionDate = receipt.transactionDate,
                success = success,
                statusInfo = statusInfoResourceFactory.getStatusText(success),

                product = fuelNameResourceFactory.formatPumpSummary(
                    pumpId = receipt.pumpId,
                    productDisplayName = receipt.productDisplayName
                ),

                units = litersPerPriceResourceFactory.formatUnitPriceSummary(
                    unitPriceBeforeDiscountValue = receipt.unitPriceBeforeDiscountValue,
                    litresValue = receipt.litresValue,
                    currency = receipt.currency
                ),

                totalAmountBeforeDiscount = receipt.totalAmountBeforeDiscountValue,
                totalAmountAfterDiscount = receipt.totalAmountAfterDiscountValue,
                currency = receipt.currency.orEmpty(),
                isNonFiscalCountry = isNonFiscalCountry
            )
        )
    }

    private fun syncWithPurchase() {
        // Comparing with false means a missing purchase or observer list skips the add entirely.
        if (fuelStatusController.getPurchase()?.observers()?.contains(purchaseObserver) == false) {
            fuelStatusController.getPurchase()?.observers()?.add(purchaseObserver)
        }

        // The !! throws if a Financed or Cancelled status has no receipt. Any other status,
        // including null, leaves the state as it is.
        when (val status = fuelStatusController.getPurchase()?.status) {
            is FuelPurchase.Status.Service.Financed -> observeFiscalCountry(status.receipt!!)

            is FuelPurchase.Status.Service.Cancelled -> observeFiscalCountry(status.receipt!!)

            is FuelPurchase.Status.Service.Completed -> emit(LoadingState())
            else -> {}
        }
    }
}
