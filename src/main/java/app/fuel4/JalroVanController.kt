package app.fuel4

import com.belvarix.fuel.FuelPurchase
import com.belvarix.payment.EventHandler
import fp.a_2
import io.reactivex.Observable

class JalroVanController(val providePumpId: () -> Int) : FuelPurchase.Observer.Adapter() {

    private val stateSubject = a_2.m0<JalroVanState>()

    override val onCreateOrder = object : EventHandler<FuelPurchase> {
        override fun onEvent(source: FuelPurchase) {
            stateSubject.onNext(JalroVanSuccess(providePumpId()))
        }
        override fun onError(source: FuelPurchase, error: Throwable) {
            stateSubject.onNext(JalroVanFailure(providePumpId(), error))
        }
    }

    fun requestUnlock() {
        stateSubject.onNext(PumpState(providePumpId()))
    }

    fun observeState(): Observable<JalroVanState> =
            stateSubject.I()

}
