/*
 * Requests a fresh fuel status from the purchase in response to two events. A JalroVan success
 * starts the first fetch, and every fuel-status result, whether success or error, starts another.
 * No other events are overridden here.
 */
package app.fuel4

import com.belvarix.fuel.FuelPurchase
import com.belvarix.payment.EventHandler

class FuelStatusRequester : FuelPurchase.Observer.Adapter() {

    private class JalroVanRefreshHandler : EventHandler<FuelPurchase> {
        override fun onEvent(source: FuelPurchase) = source.fetchFuelStatus()
        /**
         * A failed JalroVan step does not fetch status.
         */
        override fun onError(source: FuelPurchase, error: Throwable) { }
    }

    private class FuelStatusRetryHandler : EventHandler<FuelPurchase> {
        override fun onEvent(source: FuelPurchase) = source.fetchFuelStatus()
        /**
         * Errors fetch again too, so a failed status request is simply retried.
         */
        override fun onError(source: FuelPurchase, error: Throwable) = source.fetchFuelStatus()
    }

    private val jalroVanHandler: EventHandler<FuelPurchase> = JalroVanRefreshHandler()

    private val fuelStatusHandler: EventHandler<FuelPurchase> = FuelStatusRetryHandler()

    override val onJalroVan = jalroVanHandler

    override val onFuelStatus = fuelStatusHandler

}
