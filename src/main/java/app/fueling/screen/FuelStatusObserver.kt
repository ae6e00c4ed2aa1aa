/*
 * Forwards purchase events to the fueling presenter: each event from a FuelPurchase calls refresh,
 * which rereads the status and may emit a new screen state, while errors are only logged.
 */
package app.fueling.screen

import com.belvarix.fuel.FuelPurchase
import com.belvarix.payment.EventHandler
import timber.log.Timber

internal class FuelStatusObserver(private val presenter: FuelingScreenPresenter) : EventHandler<FuelPurchase> {

    override fun onError(source: FuelPurchase, error: Throwable) {
        Timber.e("Checking status error: $error")
    }

    override fun onEvent(source: FuelPurchase) {
        Timber.v("PaymentObserver.02 onFuelStatus() ${source.status}")
        presenter.refresh()
    }
}
