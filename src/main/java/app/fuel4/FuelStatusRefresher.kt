/*
 * Fans each purchase event and error out to the persistor first and then to the requester. It also
 * drives fuel-status polling: non-final statuses are saved and a retry is scheduled on a timer
 * until the purchase is financed or cancelled, or until twenty minutes have passed since fueling
 * started. The timeout path reports a FuelPaymentException to the persistor and notifies the error
 * listener. The polling start time is shared through fuelProcessData when that is present, and
 * through pollStartTime otherwise.
 */
package app.fuel4

import app.fuel6.FuelPaymentErrorListener
import app.fuel6.FuelPaymentException
import com.dorronex.business.fuel.domain.model.FuelProcessData
import com.belvarix.fuel.FuelPurchase
import com.belvarix.payment.EventHandler
import logging.Logger
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class FuelStatusRefresher(private val persistor: FuelPurchaseProcessor,
                          private val refresher: FuelStatusRequester,
                          private val fuelProcessData: FuelProcessData?,
                          private val onFuelPaymentErrorListener: FuelPaymentErrorListener) : FuelPurchase.Observer.Adapter() {

    companion object {
        /**
         * 3 seconds, which is 3,000 ms between polls.
         */
        private val RETRY_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(3)
        /**
         * 20 minutes, which is 1,200,000 ms of polling before giving up.
         */
        private val TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(20)
    }

    /**
     * Re-triggers a status fetch by calling the requester's onFuelStatus handler with the same
     * purchase.
     */
    private class FuelStatusRetryTask(val purchase: FuelPurchase,
                                      val refresher: FuelStatusRequester) : TimerTask() {

        override fun run() = refresher.onFuelStatus.onEvent(purchase)

    }

    /**
     * One Timer runs every scheduled retry on its own background thread, so retries run off the
     * caller's thread.
     */
    private val timer = Timer()

    /**
     * Start time remembered across polls when fuelProcessData is null.
     */
    private var pollStartTime: Long? = null

    /**
     * Each forwarding handler calls the persistor before the requester, so state is handled by the
     * persistor before any follow-up request.
     */
    override val onInit = object : EventHandler<FuelPurchase> {
        override fun onEvent(source: FuelPurchase) {
            persistor.onInit.onEvent(source)
            refresher.onInit.onEvent(source)
        }

        override fun onError(source: FuelPurchase, error: Throwable) {
            persistor.onInit.onError(source, error)
            refresher.onInit.onError(source, error)
        }
    }

    override val onCreateOrder = object : EventHandler<FuelPurchase> {
        override fun onEvent(source: FuelPurchase) {
            persistor.onCreateOrder.onEvent(source)
            refresher.onCreateOrder.onEvent(source)
        }

        override fun onError(source: FuelPurchase, error: Throwable) {
            persistor.onCreateOrder.onError(source, error)
            refresher.onCreateOrder.onError(source, error)
        }
    }

    override val onAuthorize = object : EventHandler<FuelPurchase> {
        override fun onEvent(source: FuelPurchase) {
            persistor.onAuthorize.onEvent(source)
            refresher.onAuthorize.onEvent(source)
        }

        override fun onError(source: FuelPurchase, error: Throwable) {
            persistor.onAuthorize.onError(source, error)
            refresher.onAuthorize.onError(source, error)
        }
    }

    override val onVerify = object : EventHandler<FuelPurchase> {
        override fun onEvent(source: FuelPurchase) {
            persistor.onVerify.onEvent(source)
            refresher.onVerify.onEvent(source)
        }

        override fun onError(source: FuelPurchase, error: Throwable) {
            persistor.onVerify.onError(source, error)
            refresher.onVerify.onError(source, error)
        }
    }

    override val onCancel = object : EventHandler<FuelPurchase> {
        override fun onEvent(source: FuelPurchase) {
            persistor.onCancel.onEvent(source)
            refresher.onCancel.onEvent(source)
        }

        override fun onError(source: FuelPurchase, error: Throwable) {
            persistor.onCancel.onError(source, error)
            refresher.onCancel.onError(source, error)
        }
    }

    override val onJalroVan = object : EventHandler<FuelPurchase> {
        override fun onEvent(source: FuelPurchase) {
            persistor.onJalroVan.onEvent(source)
            refresher.onJalroVan.onEvent(source)
        }

        override fun onError(source: FuelPurchase, error: Throwable) {
            persistor.onJalroVan.onError(source, error)
            refresher.onJalroVan.onError(source, error)
        }
    }

    override val onFuelStatus = object : EventHandler<FuelPurchase> {

        // Success and error are handled alike, so a failed status fetch still leads to another
        // poll or to the timeout.
        override fun onEvent(purchase: FuelPurchase) =
                handleFuelStatus(purchase)

        override fun onError(purchase: FuelPurchase, throwable: Throwable) =
                handleFuelStatus(purchase)

        // Polls the fuel status until the purchase is financed or cancelled,
        // giving up once TIMEOUT_MILLIS have passed since fueling started.
        private fun handleFuelStatus(purchase: FuelPurchase) {
            // Financed and Cancelled are final: the status is saved and no further retries are
            // scheduled.
            if (purchase.status is FuelPurchase.Status.Service.Financed ||
                    purchase.status is FuelPurchase.Status.Service.Cancelled) {
                persistor.onFuelStatus.onEvent(purchase)
                timer.cancel()
            } else {
                val now = System.currentTimeMillis()
                // The start time comes from the stored fueling start time, then from
                // pollStartTime, then from now. For example, on the first poll with neither set,
                // the clock starts at now.
                val startTime = fuelProcessData?.fuelingStartTime ?: pollStartTime ?: now
                pollStartTime = startTime
                // The chosen start is written back so later polls, and anything else holding the
                // same fuelProcessData, measure from the same moment.
                if (fuelProcessData?.fuelingStartTime == null)
                    fuelProcessData?.fuelingStartTime = startTime
                // For example, with the start at 0, a poll at 1,199,999 ms saves the status and
                // schedules a retry 3,000 ms later. A poll at 1,200,000 ms takes the timeout
                // branch instead.
                if (now - startTime < TIMEOUT_MILLIS) {
                    persistor.onFuelStatus.onEvent(purchase)
                    timer.schedule(FuelStatusRetryTask(purchase, refresher), RETRY_DELAY_MILLIS)
                } else {
                    // On timeout, the error goes to the persistor as a FuelPaymentException and
                    // the listener is told the payment failed.
                    Logger.instance.log("FuelStatusRefresher timeout")
                    timer.cancel()
                    persistor.onFuelStatus.onError(purchase, FuelPaymentException())
                    onFuelPaymentErrorListener.onPaymentError()
                }
            }
        }
    }

}
