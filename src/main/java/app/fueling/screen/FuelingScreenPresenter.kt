/*
 * Turns the status of the current fuel purchase into FuelingScreenState values for the screen. On
 * construction and on each refresh, it first registers its observer on the purchase if it is not
 * already registered, then maps the status: Service.Ready emits FuelingStart, Service.InUse emits
 * FuelingInProgress, both with the pump id from the process data. Every other status, and a
 * missing purchase, emits nothing, so the last state stays. The observer calls refresh on every
 * purchase event, and detachObserver removes it again. Because the state stream is a
 * BehaviorSubject, late subscribers still receive the latest state.
 */
package app.fueling.screen

import app.fuel6.FuelProcessPresenter
import com.belvarix.fuel.FuelPurchase
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

/**
 * Keeps track of the status of the currently active fuel purchase and emits the
 * matching [FuelingScreenState].
 */
class FuelingScreenPresenter(private val paymentController: FuelProcessPresenter) {

    private val stateSubject = BehaviorSubject.create<FuelingScreenState>()

    internal fun refresh() {
        updatePaymentState()
    }

    /**
     * Serializes the onNext calls, since a subject must not receive them concurrently.
     */
    @Synchronized
    private fun emitState(state: FuelingScreenState) {
        stateSubject.onNext(state)
    }

    private val purchaseObserver = object : FuelPurchase.Observer.Adapter() {
        private val fuelStatusObserver = FuelStatusObserver(this@FuelingScreenPresenter)

        override val onFuelStatus get() = fuelStatusObserver
    }

    /**
     * This must stay below purchaseObserver, because initializers run in declaration order and the
     * observer would otherwise still be null here.
     */
    init {
        updatePaymentState()
    }

    private fun updatePaymentState() {
        val purchase = paymentController.getPurchase()

        // A null purchase or observer list yields null, not false, so nothing is added.
        if (purchase?.observers()?.contains(purchaseObserver) == false) {
            paymentController.getPurchase()?.observers()?.add(purchaseObserver)
        }

        when (val paymentStatus = paymentController.getPurchase()?.status) {
            null,
            is FuelPurchase.Status.New,
            is FuelPurchase.Status.Payment.Created,
            is FuelPurchase.Status.Payment.Authorized,
            is FuelPurchase.Status.Payment.Cancelled,
            is FuelPurchase.Status.Payment.Error -> {
            }

            is FuelPurchase.Status.Service.Ready -> {
                // Without process data the pump id becomes -1, which FuelingStart then shows as
                // the text "-1".
                val pumpId = paymentController.getProcessData()?.pumpId ?: -1
                emitState(FuelingScreenState.FuelingStart(pumpId))
            }

            is FuelPurchase.Status.Service.InUse -> {
                val pumpId = paymentController.getProcessData()?.pumpId ?: -1
                emitState(FuelingScreenState.FuelingInProgress(pumpId))
            }

            is FuelPurchase.Status.Service.Completed -> Unit
            is FuelPurchase.Status.Service.Financed -> Unit
            is FuelPurchase.Status.Service.Cancelled -> Unit
        }
    }

    fun detachObserver() {
        if (paymentController.getPurchase()?.observers()?.contains(purchaseObserver) == true) {
            paymentController.getPurchase()?.observers()?.remove(purchaseObserver)
        }
    }

    fun getStateSubject(): Observable<FuelingScreenState> = stateSubject
}
