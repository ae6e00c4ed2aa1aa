/*
 * Turns events from a CarwashPurchase into view states pushed to a ViewStateListener. Each
 * observer hook is an EventHandler. Order creation and wash start report their outcome directly.
 * Service status and cancel events share StatusHandlerBase, which reads the purchase's current
 * status and maps it to a state. The listener is the only state the handlers share, and each
 * handler calls showState directly from the event callback.
 */
package app.carwash

import business.carwash.CarWashPurchaseState2
import com.belvarix.carwash.CarwashPurchase
import com.belvarix.carwash.api.response.CarWashPoint
import com.belvarix.payment.EventHandler

class CarwashPurchaseObserver(private val viewStateListener: ViewStateListener): CarwashPurchase.Observer.Adapter() {

    /**
     * Init events produce no view state.
     */
    override val onInit: EventHandler<CarwashPurchase> = NoOpPurchaseHandler()

    /**
     * Order creation reports success as CreatingDone, and failure as CreatingFailed carrying the
     * error.
     */
    override val onCreateOrder: EventHandler<CarwashPurchase> = object : EventHandler<CarwashPurchase> {

        override fun onError(source: CarwashPurchase, error: Throwable) {
            viewStateListener.showState(CarWashPurchaseState2.CreatingState.CreatingFailed(error))
        }

        override fun onEvent(source: CarwashPurchase) {
            viewStateListener.showState(business.carwash.CarWashPurchaseState2.CreatingState.CreatingDone)
        }
    }

    override val onServiceStatus: EventHandler<CarwashPurchase> = ServiceStatusHandler(viewStateListener)

    /**
     * Only a failed start is reported, as WashStartError; a successful start produces no state
     * here.
     */
    override val onStartService: EventHandler<CarwashPurchase> = object : EventHandler<CarwashPurchase> {

        override fun onError(source: CarwashPurchase, error: Throwable) {
            viewStateListener.showState(CarWashPurchaseState2.WashStartError(error))
        }

        override fun onEvent(source: CarwashPurchase) {

        }
    }

    /**
     * Cancel events reuse the service status mapping. The state shown depends on the purchase's
     * status when the event arrives, not on which event fired.
     */
    override val onCancel: EventHandler<CarwashPurchase> = CancelStatusHandler(viewStateListener)


    private abstract class StatusHandlerBase(
        private val viewStateListener: ViewStateListener
    ) :
        EventHandler<CarwashPurchase> {

        // A null status list becomes an empty list, so StartWash always gets a non-null list. Each
        // CarWashPoint keeps only its number and availability.
        private fun mapWashPoints(washpointsStatuses: List<CarWashPoint>?): List<business.carwash.WashPoint> {
            return washpointsStatuses?.map {
                business.carwash.WashPoint(it.washpointNo, it.available)
            } ?: emptyList()
        }

        // Maps the purchase's current service status to a view state.
        protected fun handleStatus(source: CarwashPurchase) {
            // WaitingForCustomer and Reserved build identical StartWash states. Ready gives
            // WashIdle when fastDriveWarning is set and WashReady otherwise; for example, Ready
            // with stayIn true and no warning gives WashReady(true). Any unmatched status becomes
            // UnknownPurchaseState with its string form.
            val newState = when (val s = source.status) {
                is CarwashPurchase.Status.Service.WaitingForCustomer ->
                    CarWashPurchaseState2.StartWash(
                        stayIn = s.stayIn,
                        multiWashBay = s.multipleWashBay,
                        washPoints = mapWashPoints(s.washpointsStatuses)
                    )

                is CarwashPurchase.Status.Service.Reserved ->
                    CarWashPurchaseState2.StartWash(
                        stayIn = s.stayIn,
                        multiWashBay = s.multipleWashBay,
                        washPoints = mapWashPoints(s.washpointsStatuses)
                    )

                is CarwashPurchase.Status.Service.Ready ->
                    if (s.fastDriveWarning) CarWashPurchaseState2.WashIdle
                    else CarWashPurchaseState2.WashReady(s.stayIn)

                is CarwashPurchase.Status.Service.InUse ->
                    CarWashPurchaseState2.WashInProgress(s.remainingSeconds)

                is CarwashPurchase.Status.Service.Completed ->
                    CarWashPurchaseState2.WashCompleted(s.receipt)

                is CarwashPurchase.Status.Service.Cancelled ->
                    CarWashPurchaseState2.WashCancelled(s.receipt)

                else ->
                    CarWashPurchaseState2.UnknownPurchaseState(s.toString())
            }

            viewStateListener.showState(newState)
        }

    }

    /**
     * Ignores both events; it backs onInit.
     */
    private class NoOpPurchaseHandler : EventHandler<CarwashPurchase> {

        override fun onError(source: CarwashPurchase, error: Throwable) { }
        override fun onEvent(source: CarwashPurchase) {}
    }

    private class ServiceStatusHandler(
        viewStateListener: ViewStateListener
    ) :
        StatusHandlerBase(viewStateListener) {

        /**
         * Errors on status updates produce no view state.
         */
        override fun onError(source: CarwashPurchase, error: Throwable) {

        }

        override fun onEvent(source: CarwashPurchase) {
            handleStatus(source)
        }
    }

    private class CancelStatusHandler(
        viewStateListener: ViewStateListener
    ) :
        StatusHandlerBase(viewStateListener) {

        /**
         * As with service status, errors here produce no view state.
         */
        override fun onError(source: CarwashPurchase, error: Throwable) {

        }

        override fun onEvent(source: CarwashPurchase) {
            handleStatus(source)
        }

    }

}
