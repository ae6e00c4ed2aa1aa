/*
 * Turns order-creation outcomes and unlock requests into a stream of JalroVanState values, each
 * tagged with the current pump id. A BehaviorSubject holds the latest state, so observers get it
 * immediately on subscribing.
 */
package app.fuel4

import com.belvarix.fuel.FuelPurchase
import com.belvarix.payment.EventHandler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

class JalroVanController(val providePumpId: () -> Int) : FuelPurchase.Observer.Adapter() {

    /**
     * It replays the most recent state to each new subscriber.
     */
    private val stateSubject = BehaviorSubject.create<JalroVanState>()

    override val onCreateOrder = object : EventHandler<FuelPurchase> {
        override fun onEvent(source: FuelPurchase) {
            // The pump id is read when the event fires, not when the controller is built.
            stateSubject.onNext(JalroVanSuccess(providePumpId()))
        }
        override fun onError(source: FuelPurchase, error: Throwable) {
            stateSubject.onNext(JalroVanFailure(providePumpId(), error))
        }
    }

    fun requestUnlock() {
        stateSubject.onNext(PumpState(providePumpId()))
    }

    /**
     * Hiding the subject exposes it only as an Observable, so callers cannot push states.
     */
    fun observeState(): Observable<JalroVanState> =
            stateSubject.hide()

}
