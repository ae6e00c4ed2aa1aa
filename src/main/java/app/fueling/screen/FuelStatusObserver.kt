package app.fueling.screen

import com.belvarix.fuel.FuelPurchase
import com.belvarix.payment.EventHandler
import sq.a_2

internal class FuelStatusObserver(private val presenter: FuelingScreenPresenter) : EventHandler<FuelPurchase> {

    /**
     * Errors are only logged, so the screen keeps its last emitted state.
     */
    override fun onError(source: FuelPurchase, error: Throwable) {
        a_2.a.c("Checking status error: $error")
    }

    /**
     * Re-reads the purchase through the presenter instead of using source.
     */
    override fun onEvent(source: FuelPurchase) {
        a_2.a.g("PaymentObserver.02 onFuelStatus() ${source.getStatus()}")
        presenter.refresh()
    }
}
